package com.yandex.mobile.ads.rewarded

/**
 * Holds no state, so one instance can be reused for every rewarded ad.
 */
internal class YandexAdMobOpenLinksInAppConfigurator {

    /**
     * Configure "open links in app" behaviour.
     *
     * @param rewardedAd [RewardedAd] instance.
     * @param shouldOpenLinksInApp Flag indicating whether to open links within the application of not.
     */
    fun configureOpenLinksInApp(rewardedAd: RewardedAd, shouldOpenLinksInApp: Boolean) {
        rewardedAd.setShouldOpenLinksInApp(shouldOpenLinksInApp)
    }
}
