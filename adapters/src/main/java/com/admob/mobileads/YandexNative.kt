/*
 * Loads a Yandex native ad for an AdMob custom event native request. requestNativeAd requires an
 * Activity context and a server parameter string, which it parses into settings. When an ad unit
 * id is present, it creates a NativeAdLoader whose AdMobNativeLoadListener reports results back to
 * the AdMob listener. The loader and that listener are both kept in fields so onDestroy can detach
 * and release them. Every rejected or unparsable request fails with error code 1.
 */
package com.admob.mobileads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.admob.mobileads.base.AdErrorConverter
import com.admob.mobileads.base.AdRequestFactory
import com.admob.mobileads.base.MediationAdRequestWrapper
import com.admob.mobileads.base.ServerExtrasParser
import com.admob.mobileads.nativeads.AdMobNativeLoadListener
import com.google.android.gms.ads.mediation.NativeMediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventNative
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.yandex.mobile.ads.nativeads.NativeAdLoader
import org.json.JSONException

class YandexNative : CustomEventNative {

    private val serverParametersParser = ServerExtrasParser()
    private val adRequestFactory = AdRequestFactory()
    private val errorCodeFactory = AdErrorConverter()

    private var nativeAdLoader: NativeAdLoader? = null
    private var nativeAdListener: AdMobNativeLoadListener? = null

    override fun onResume() {
        // Nothing
    }

    override fun onPause() {
        // Nothing
    }

    override fun onDestroy() {
        // The loader is detached first so no load callback reaches the listener that is released
        // next.
        nativeAdLoader?.setNativeAdLoadListener(null)
        nativeAdLoader = null

        nativeAdListener?.release()
        nativeAdListener = null
    }

    override fun requestNativeAd(
        context: Context,
        customEventNativeListener: CustomEventNativeListener,
        serverParameter: String?,
        nativeMediationAdRequest: NativeMediationAdRequest,
        extras: Bundle?
    ) {
        // Only an Activity context is accepted. An application or service context fails at once,
        // as does a null server parameter.
        if (context !is Activity || serverParameter == null) {
            Log.w("Yandex AdMob Adapter", "Invalid initialization parameters")
            customEventNativeListener.onAdFailedToLoad(
                errorCodeFactory.createError(1)
            )
            return
        }

        try {
            val serverParameters = serverParametersParser.fromString(serverParameter)
            val adUnitId = serverParameters.getAdUnitId()

            // No size is needed here. A null or empty ad unit id alone rejects the request.
            if (!adUnitId.isNullOrEmpty()) {
                val openLinksInApp = serverParameters.isOpenLinksInApp()
                // Both fields are set before loadAd so onDestroy can release the loader and
                // listener while a load is pending.
                NativeAdLoader(context).also { nativeAdLoader = it }.apply {
                    val adEventListener = AdMobNativeLoadListener(
                        context = context,
                        adMobNativeListener = customEventNativeListener,
                        extras = extras,
                        openLinksInApp = openLinksInApp
                    )
                    nativeAdListener = adEventListener
                    setNativeAdLoadListener(adEventListener)

                    val mediationAdRequest = MediationAdRequestWrapper(nativeMediationAdRequest)
                    // The ad unit id travels inside the request here, instead of being set on the
                    // loader as the banner does.
                    val request = adRequestFactory.createNativeAdRequest(mediationAdRequest, adUnitId)

                    loadAd(request)
                }
            } else {
                customEventNativeListener.onAdFailedToLoad(
                    errorCodeFactory.createError(1)
                )
            }
        } catch (e: JSONException) {
            customEventNativeListener.onAdFailedToLoad(
                errorCodeFactory.createError(1)
            )
        }
    }
}
