package com.ogury.mobileads;

import com.admob.mobileads.internal.OguryErrorHandler;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.ogury.core.OguryError;
import com.ogury.ed.OguryBannerAdListener;
import com.ogury.ed.OguryBannerAdView;

/**
 * {@link OguryBannerAdCustomEventForwarder} forwards {@link OguryBannerAdView} events to the
 * SDK's {@link CustomEventBannerListener}.
 */
public class OguryBannerAdCustomEventForwarder
        implements OguryBannerAdListener
{
    private CustomEventBannerListener bannerListener;
    private OguryBannerAdView oguryBannerAdView;

    /**
     * Creates a new {@link OguryBannerAdCustomEventForwarder}.
     * @param bannerListener the Mediation SDK's {@link CustomEventBannerListener}
     * @param oguryBannerAdView the banner view handed to the listener once loaded
     */
    public OguryBannerAdCustomEventForwarder(CustomEventBannerListener bannerListener, OguryBannerAdView oguryBannerAdView)
    {
      this.bannerListener = bannerListener;
      this.oguryBannerAdView = oguryBannerAdView;
    }

    @Override
    public void onAdLoaded()
    {
      // AdMob receives the same view that was configured and loaded in the custom event.
      bannerListener.onAdLoaded(oguryBannerAdView);
    }

    @Override
    public void onAdDisplayed()
    {
      // Display is reported to AdMob as the ad being opened.
      bannerListener.onAdOpened();
    }

    @Override
    public void onAdClosed()
    {
      bannerListener.onAdClosed();
    }

    @Override
    public void onAdError(OguryError oguryError)
    {
      // Ogury codes are translated to AdMob codes. Every Ogury error, whenever it happens, is
      // reported as a load failure.
      bannerListener.onAdFailedToLoad(OguryErrorHandler.getAdMobErrorCode(oguryError.getErrorCode()));
    }

    @Override
    public void onAdClicked()
    {
      // A click is reported as a click followed by an open, so onAdOpened() can fire both on
      // display and on click.
      bannerListener.onAdClicked();
      bannerListener.onAdOpened();
    }

}
