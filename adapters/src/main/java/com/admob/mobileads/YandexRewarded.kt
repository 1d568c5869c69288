/*
 * Serves AdMob rewarded ads from the Yandex SDK through the Adapter API. The class acts both as
 * the adapter and as the MediationRewardedAd that AdMob later shows. loadRewardedAd reads the ad
 * unit id and the open-links setting from the server parameters bundle. It then creates a
 * RewardedAd, kept in a field, and routes its events through a RewardedEventListener that receives
 * this object and the AdMob load callback. showAd uses the same field, so it has no effect until
 * an ad has loaded. Version queries are delegated to SdkVersionHelper.
 */
package com.admob.mobileads

import android.content.Context
import com.admob.mobileads.base.AdRequestErrorMapper
import com.admob.mobileads.base.AdRequestFactory
import com.admob.mobileads.base.SdkVersionHelper
import com.admob.mobileads.base.ServerExtrasParser
import com.admob.mobileads.rewarded.RewardedEventListener
import com.google.android.gms.ads.VersionInfo
import com.google.android.gms.ads.mediation.Adapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationConfiguration
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.YandexAdMobOpenLinksInAppConfigurator

class YandexRewarded : Adapter(), MediationRewardedAd {

    private val adRequestFactory = AdRequestFactory()
    private val serverParametersParser = ServerExtrasParser()
    private val rewardedErrorFactory = AdRequestErrorMapper()
    private val versionInfoProvider = SdkVersionHelper()
    private val openLinksConfigurator = YandexAdMobOpenLinksInAppConfigurator()

    private var rewardedAd: RewardedAd? = null

    override fun initialize(context: Context, initializationCompleteCallback: InitializationCompleteCallback, mediationConfigurations: List<MediationConfiguration>) {
    }

    override fun getSDKVersionInfo(): VersionInfo {
        return versionInfoProvider.getSdkVersion()
    }

    override fun getVersionInfo(): VersionInfo {
        return versionInfoProvider.getAdapterVersion()
    }

    override fun loadRewardedAd(mediationRewardedAdConfiguration: MediationRewardedAdConfiguration, callback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>) {
        // The listener is created first so the invalid-id path and the catch block can both report
        // failures through the same callback.
        val adListener = RewardedEventListener(this, callback)

        val serverParameters = mediationRewardedAdConfiguration.serverParameters
        // Any exception is caught here, not only JSONException as in the banner and native
        // adapters. Its message, or empty text when it has none, becomes the error text.
        try {
            val mediationServerParameters = serverParametersParser.fromBundle(serverParameters)

            val adUnitId = mediationServerParameters.getAdUnitId()
            val context = mediationRewardedAdConfiguration.context

            if (adUnitId.isNullOrEmpty()) {
                adListener.onAdFailedToLoad(rewardedErrorFactory.createAdRequestError("Invalid request"))
            } else {
                val openLinksInApp = mediationServerParameters.isOpenLinksInApp()
                // A default request is used, so nothing from the mediation configuration is
                // forwarded apart from the server parameters and context.
                val adRequest = adRequestFactory.createDefaultAdRequest()
                // The ad is stored before loading so showAd can find it. The event listener is set
                // before loadAd so no result is missed.
                RewardedAd(context)
                    .also { rewardedAd = it }
                    .apply {
                        setAdUnitId(adUnitId)
                        setRewardedAdEventListener(adListener)
                        openLinksConfigurator.configureOpenLinksInApp(
                            rewardedAd = this,
                            shouldOpenLinksInApp = openLinksInApp
                        )
                        loadAd(adRequest)
                    }
            }
        } catch (exception: Exception) {
            adListener.onAdFailedToLoad(
                rewardedErrorFactory.createAdRequestError(exception.message.orEmpty())
            )
        }
    }

    override fun showAd(context: Context) {
        // This does nothing if no ad was created or it has not finished loading, and no failure is
        // reported to AdMob in that case.
        rewardedAd
            ?.takeIf { it.isLoaded }
            ?.show()
    }
}
