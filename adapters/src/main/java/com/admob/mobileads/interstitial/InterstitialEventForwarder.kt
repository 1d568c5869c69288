package com.admob.mobileads.interstitial

import com.admob.mobileads.base.AdErrorConverter
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener

/**
 * Bridge class for sending events from Yandex Mobile SDK to AdMob SDK
 */
class InterstitialEventForwarder(
    private val interstitialListener: CustomEventInterstitialListener
) : InterstitialAdEventListener {

    private val errorConverter = AdErrorConverter()

    /**
     * Send LeftApplication event
     */
    override fun onLeftApplication() {
        interstitialListener.onAdLeftApplication()
    }

    /**
     * The return to the app is not forwarded. Closed comes from onAdDismissed instead.
     */
    override fun onReturnedToApplication() {
    }

    /**
     * Handles the event of impression on the Ad.
     * @param impressionData impression data associated with a shown ad
     */
    override fun onImpression(impressionData: ImpressionData?) {
    }

    /**
     * Send Dismissed event
     */
    override fun onAdDismissed() {
        // Dismissal is reported to AdMob as Closed. Together with Opened from onAdShown, it
        // brackets the display.
        interstitialListener.onAdClosed()
    }

    /**
     * Send Clicked event
     */
    override fun onAdClicked() {
        interstitialListener.onAdClicked()
    }

    /**
     * Handles the event of error (failure to load) the interstitial ad.
     * @param adRequestError explaining the error received.
     */
    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
        val adError = errorConverter.convertError(adRequestError)
        interstitialListener.onAdFailedToLoad(adError)
    }

    /**
     * Send Loaded event
     */
    override fun onAdLoaded() {
        // Unlike the banner forwarder, no view is passed, because the interstitial listener takes
        // none.
        interstitialListener.onAdLoaded()
    }

    /**
     * Send Open event
     */
    override fun onAdShown() {
        // Shown is reported to AdMob as Opened.
        interstitialListener.onAdOpened()
    }
}
