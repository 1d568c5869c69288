package com.yandex.mobile.ads.nativeads

/**
 * Holds no state, so one instance can configure any number of native ads in turn.
 */
internal class YandexAdMobOpenLinksInAppConfigurator {

    /**
     * Configure "open links in app" behaviour.
     *
     * @param nativeAd [NativeAd] instance.
     * @param shouldOpenLinksInApp Flag indicating whether to open links within the application of not.
     */
    fun configureOpenLinksInApp(nativeAd: NativeAd, shouldOpenLinksInApp: Boolean) {
        nativeAd.setShouldOpenLinksInApp(shouldOpenLinksInApp)
    }
}
