/*
 * Interstitial custom event that turns the host's server parameter into an InterstitialAd load and
 * relays the ad's events through an InterstitialEventForwarder. requestInterstitialAd parses the
 * JSON parameter, creates and stores the ad, then loads it; showInterstitial and onDestroy later
 * act on that stored ad. A null parameter, a parse that throws JSONException, or a missing or
 * empty adUnitId each report onAdFailedToLoad with the error built from code 1.
 */
package com.admob.mobileads

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.admob.mobileads.base.AdErrorConverter
import com.admob.mobileads.base.AdRequestFactory
import com.admob.mobileads.base.MediationAdRequestWrapper
import com.admob.mobileads.base.ServerExtrasParser
import com.admob.mobileads.interstitial.InterstitialEventForwarder
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.YandexAdMobOpenLinksInAppConfigurator
import org.json.JSONException

class YandexInterstitial : CustomEventInterstitial {

    private val adRequestFactory = AdRequestFactory()
    private val serverParametersParser = ServerExtrasParser()
    private val openLinksConfigurator = YandexAdMobOpenLinksInAppConfigurator()
    private val errorCodeFactory = AdErrorConverter()
    /**
     * Null until the first valid request and again after onDestroy; a later request overwrites it
     * without destroying the earlier ad.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * The event listener is cleared before destroy so no callback reaches the mediation listener
     * after teardown.
     */
    override fun onDestroy() {
        interstitialAd?.run {
            setInterstitialAdEventListener(null)
            destroy()
            interstitialAd = null
        }
    }

    override fun requestInterstitialAd(
        context: Context,
        customEventInterstitialListener: CustomEventInterstitialListener,
        serverParameter: String?,
        mediationAdRequest: MediationAdRequest,
        adMobExtras: Bundle?
    ) {
        // Checked first, because the parser takes a non-null string.
        if (serverParameter == null) {
            Log.w("Yandex AdMob Adapter", "Invalid initialization parameters")
            customEventInterstitialListener.onAdFailedToLoad(
                errorCodeFactory.createError(1)
            )
            return
        }

        try {
            val serverParameters = serverParametersParser.fromString(serverParameter)
            val adUnitId = serverParameters.getAdUnitId()
            val openLinksInApp = serverParameters.isOpenLinksInApp()

            // A missing key gives null and "" gives empty; both end in the code 1 failure below.
            if (!adUnitId.isNullOrEmpty()) {
                // Shadows the parameter of the same name; the wrapper also accepts a null request.
                val mediationAdRequest = MediationAdRequestWrapper(mediationAdRequest)
                val request = adRequestFactory.createAdRequest(mediationAdRequest)
                // The ad is stored before loading so showInterstitial and onDestroy can find it.
                InterstitialAd(context)
                    .also { interstitialAd = it }
                    .apply {
                        setAdUnitId(adUnitId)
                        // Attached before loadAd, so the load's result reaches the host listener.
                        setInterstitialAdEventListener(
                            InterstitialEventForwarder(customEventInterstitialListener)
                        )
                        openLinksConfigurator.configureOpenLinksInApp(
                            interstitialAd = this,
                            shouldOpenLinksInApp = openLinksInApp
                        )
                        loadAd(request)
                    }
            } else {
                customEventInterstitialListener.onAdFailedToLoad(
                    errorCodeFactory.createError(1)
                )
            }
        } catch (e: JSONException) {
            // Only JSONException is turned into a failure; any other exception from parsing or
            // loading goes to the caller.
            customEventInterstitialListener.onAdFailedToLoad(
                errorCodeFactory.createError(1)
            )
        }
    }

    override fun showInterstitial() {
        // show() is called only on an ad that has finished loading.
        interstitialAd
            ?.takeIf { it.isLoaded }
            ?.show()
    }
}
