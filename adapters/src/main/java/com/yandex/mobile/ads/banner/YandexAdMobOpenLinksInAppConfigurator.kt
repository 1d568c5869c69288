package com.yandex.mobile.ads.banner

/**
 * Holds no state, so one instance can configure any number of banner views in turn.
 */
internal class YandexAdMobOpenLinksInAppConfigurator {

    /**
     * Configure "open links in app" behaviour.
     *
     * @param bannerView [BannerAdView] instance.
     * @param openLinksInApp Flag indicating whether to open links within the application of not.
     */
    fun configureOpenLinksInApp(bannerView: BannerAdView, openLinksInApp: Boolean) {
        bannerView.setShouldOpenLinksInApp(openLinksInApp)
    }
}
