/*
 * Loads a Yandex banner for an AdMob custom event banner request. requestBannerAd parses the
 * server parameter string into settings and derives the ad unit id and a Yandex size from the
 * AdMob size. It then builds a Yandex request from the mediation request and creates a
 * BannerAdView whose events BannerEventForwarder relays to the AdMob listener. A missing
 * parameter, an unresolvable size or a parse failure all end in onAdFailedToLoad with error code
 * 1. The created view is kept in a field so onDestroy can detach its listener and destroy it.
 */
package com.admob.mobileads

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.admob.mobileads.banner.AdSizeResolver
import com.admob.mobileads.banner.BannerEventForwarder
import com.admob.mobileads.base.AdErrorConverter
import com.admob.mobileads.base.AdRequestFactory
import com.admob.mobileads.base.MediationAdRequestWrapper
import com.admob.mobileads.base.ServerExtrasParser
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.banner.YandexAdMobOpenLinksInAppConfigurator
import org.json.JSONException

class YandexBanner : CustomEventBanner {

    private val adRequestFactory = AdRequestFactory()
    private val bannerSizeResolver = AdSizeResolver()
    private val serverParametersParser = ServerExtrasParser()
    /**
     * Set only after a request passes validation, and cleared again in onDestroy.
     */
    private var bannerView: BannerAdView? = null

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onDestroy() {
        // The listener is detached before destroy so no further events reach the AdMob listener.
        // Because of the null check, a call made before any load, or a repeated call, does
        // nothing.
        bannerView?.run {
            setBannerAdEventListener(null)
            destroy()
            bannerView = null
        }
    }

    private val openLinksConfigurator = YandexAdMobOpenLinksInAppConfigurator()
    private val errorCodeFactory = AdErrorConverter()

    override fun requestBannerAd(
        context: Context,
        customEventBannerListener: CustomEventBannerListener,
        serverParameter: String?,
        adMobAdSize: AdSize,
        mediationAdRequest: MediationAdRequest,
        adMobExtras: Bundle?
    ) {
        // Without the server parameter there is nothing to parse, so the request fails before any
        // view is created.
        if (serverParameter == null) {
            Log.w("Yandex AdMob Adapter", "Invalid initialization parameters")
            customEventBannerListener.onAdFailedToLoad(
                errorCodeFactory.createError(1)
            )
            return
        }

        try {

            // A JSONException thrown while parsing is caught below and reported as the same
            // failure.
            val serverParameters = serverParametersParser.fromString(serverParameter)
            val adUnitId = serverParameters.getAdUnitId()
            // This may yield null. A null size, like a null or empty ad unit id, skips loading and
            // fails the request.
            val yandexAdSize = bannerSizeResolver.resolveAdSize(context, serverParameters, adMobAdSize)
            val openLinksInApp = serverParameters.isOpenLinksInApp()

            if (!adUnitId.isNullOrEmpty() && yandexAdSize != null) {
                // This shadows the method parameter, so from here on mediationAdRequest refers to
                // the wrapper handed to the factory.
                val mediationAdRequest = MediationAdRequestWrapper(mediationAdRequest)
                val request = adRequestFactory.createAdRequest(mediationAdRequest)
                // The view is stored in the field before it is configured, so onDestroy can
                // release it while a load is still pending.
                val bannerView = BannerAdView(context).also {
                    this.bannerView = it
                }
                bannerView.run {
                    setAdSize(yandexAdSize)
                    setAdUnitId(adUnitId)

                    openLinksConfigurator.configureOpenLinksInApp(
                        bannerView = this,
                        openLinksInApp = openLinksInApp
                    )
                    // The forwarder is attached before loadAd so that no load result is missed.
                    setBannerAdEventListener(
                        BannerEventForwarder(
                            bannerAdView = bannerView,
                            bannerListener = customEventBannerListener
                        )
                    )
                    loadAd(request)
                }
            } else {
                customEventBannerListener.onAdFailedToLoad(
                    errorCodeFactory.createError(1)
                )
            }
        } catch (e: JSONException) {
            customEventBannerListener.onAdFailedToLoad(
                errorCodeFactory.createError(1)
            )
        }
    }
}
