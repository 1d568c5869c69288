package com.yandex.mobile.ads.interstitial

/**
 * Holds no state, so one instance can configure any number of interstitial ads in turn.
 */
internal class YandexAdMobOpenLinksInAppConfigurator {

    /**
     * Configure "open links in app" behaviour.
     *
     * @param interstitialAd [InterstitialAd] instance.
     * @param shouldOpenLinksInApp Flag indicating whether to open links within the application of not.
     */
    fun configureOpenLinksInApp(interstitialAd: InterstitialAd, shouldOpenLinksInApp: Boolean) {
        interstitialAd.setShouldOpenLinksInApp(shouldOpenLinksInApp)
    }
}
