package com.ogury.mobileads;

import com.admob.mobileads.internal.OguryDummyBannerView;
import com.admob.mobileads.internal.OguryErrorHandler;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.ogury.core.OguryError;
import com.ogury.ed.OguryThumbnailAdListener;

/**
 * {@link OguryThumbnailAdCustomEventForwarder} forwards {@link com.ogury.ed.OguryThumbnailAd} events to the
 * SDK's {@link CustomEventBannerListener}.
 */
public class OguryThumbnailAdCustomEventForwarder
        implements OguryThumbnailAdListener
{
    private CustomEventBannerListener bannerListener;
    private OguryDummyBannerView dummyView;

    /**
     * Creates a new {@link OguryThumbnailAdCustomEventForwarder}.
     * @param bannerListener the Mediation SDK's {@link CustomEventBannerListener}
     * @param dummyView the placeholder view handed to the listener once loaded
     */
    public OguryThumbnailAdCustomEventForwarder(CustomEventBannerListener bannerListener, OguryDummyBannerView dummyView)
    {
      this.bannerListener = bannerListener;
      this.dummyView = dummyView;
    }

    @Override
    public void onAdLoaded()
    {
      // AdMob receives the placeholder; the thumbnail is shown once AdMob attaches it.
      bannerListener.onAdLoaded(dummyView);
    }

    @Override
    public void onAdDisplayed()
    {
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
      bannerListener.onAdFailedToLoad(OguryErrorHandler.getAdMobErrorCode(oguryError.getErrorCode()));
    }

    @Override
    public void onAdClicked()
    {
      bannerListener.onAdClicked();
      bannerListener.onAdOpened();
    }

}
