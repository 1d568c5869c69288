package com.admob.mobileads.banner

import com.admob.mobileads.base.AdErrorConverter
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

/**
 * Bridge class for sending events from Yandex Mobile SDK to AdMob SDK.
 */
class BannerEventForwarder(
    private val bannerAdView: BannerAdView,
    private val bannerListener: CustomEventBannerListener
) : BannerAdEventListener {

    private val errorConverter = AdErrorConverter()

    /**
     * Send LeftApplication event
     */
    override fun onLeftApplication() {
        bannerListener.onAdLeftApplication()
    }

    /**
     * Send Closed event when the user returns to the application
     */
    override fun onReturnedToApplication() {
        // A return to the app is forwarded as Closed. This is the only banner event that maps to
        // Closed.
        bannerListener.onAdClosed()
    }

    /**
     * Handles the event of impression on the Ad.
     * @param impressionData impression data associated with a shown ad
     */
    override fun onImpression(impressionData: ImpressionData?) {
    }

    /**
     * Handles the event of error (failure to load) the banner ad.
     * @param adRequestError explaining the error received.
     */
    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        // AdMob's listener needs its own error type, so the Yandex error is converted first.
        val adError = errorConverter.convertError(adRequestError)
        bannerListener.onAdFailedToLoad(adError)
    }

    /**
     * Send Clicked event
     */
    override fun onAdClicked() {
        bannerListener.onAdClicked()
    }

    /**
     * Send Loaded event
     */
    override fun onAdLoaded() {
        // AdMob receives the same view instance this forwarder was built with, so that view is the
        // one it displays.
        bannerListener.onAdLoaded(bannerAdView)
    }
}
