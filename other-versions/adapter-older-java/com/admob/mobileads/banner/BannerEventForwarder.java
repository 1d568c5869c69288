package com.admob.mobileads.banner;

import androidx.annotation.NonNull;

import com.admob.mobileads.base.AdErrorConverter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * The {@link com.admob.mobileads.banner.BannerEventForwarder} class is used
 * to forward banner ad events back to the AdMob SDK.
 */
public class BannerEventForwarder implements BannerAdEventListener {
    @NonNull
    private final BannerAdView adView;
    @NonNull
    private final CustomEventBannerListener eventListener;
    @NonNull
    private final AdErrorConverter errorConverter;

    /**
     * Constructs a banner forwarder with the specified {@link BannerAdView} and
     * a {@link com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener}.
     *
     * @param adView        The {@link BannerAdView} that is loading the banner ad.
     * @param eventListener The custom event banner event listener.
     */
    public BannerEventForwarder(@NonNull final BannerAdView adView,
                                @NonNull final CustomEventBannerListener eventListener) {
        this.adView = adView;
        this.eventListener = eventListener;

        errorConverter = new AdErrorConverter();
    }

    // The following methods will forward the Yandex banner ad events back to the
    // AdMob SDK through the custom event listener.
    @Override
    public void onReturnedToApplication() {
        // Returning to the app after the ad took the user away is reported to AdMob as the ad
        // closing.
        eventListener.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(@NonNull final AdRequestError adRequestError) {
        // Yandex request errors are converted into AdMob AdError values before forwarding.
        final AdError adError = errorConverter.convertAdRequestError(adRequestError);
        eventListener.onAdFailedToLoad(adError);
    }

    @Override
    public void onLeftApplication() {
        // Leaving the app counts as a click. The click is reported before left-application, so
        // AdMob records it first.
        eventListener.onAdClicked();
        eventListener.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        // The view handed to AdMob is always the one given at construction.
        eventListener.onAdLoaded(adView);
    }
}
