/*
 * Takes the result of a Yandex native ad load and reports it to an AdMob custom-event native
 * listener. On success it keeps the ad, applies the open-links-in-app flag, attaches an
 * AdMobNativeEventListener and hands AdMob a mapper built from the ad and extras. AdErrorConverter
 * translates load errors.
 */
package com.admob.mobileads.nativeads

import android.content.Context
import android.os.Bundle
import com.admob.mobileads.base.AdErrorConverter
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener
import com.yandex.mobile.ads.nativeads.YandexAdMobOpenLinksInAppConfigurator
import com.yandex.mobile.ads.nativeads.YandexNativeAdMappersFactory
import java.lang.ref.WeakReference

internal class AdMobNativeLoadListener(
    context: Context,
    private val adMobNativeListener: CustomEventNativeListener,
    private val extras: Bundle?,
    private val openLinksInApp: Boolean
) : NativeAdLoadListener {
    /**
     * Held weakly so this listener does not keep the context alive; if it has been collected by
     * load time, the load is reported as failed.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private val mappersFactory = YandexNativeAdMappersFactory()
    private val openLinksConfigurator = YandexAdMobOpenLinksInAppConfigurator()
    private val errorMapper = AdErrorConverter()

    private var nativeAd: NativeAd? = null

    override fun onAdFailedToLoad(error: AdRequestError) = with(adMobNativeListener) {
        onAdFailedToLoad(errorMapper.convertError(error))
    }

    override fun onAdLoaded(nativeAd: NativeAd) {
        this.nativeAd = nativeAd
        openLinksConfigurator.configureOpenLinksInApp(nativeAd, openLinksInApp)
        // Attached before the context check, so the ad forwards events to AdMob even when the load
        // is then reported as failed.
        this.nativeAd?.setNativeAdEventListener(AdMobNativeEventListener(adMobNativeListener))

        contextRef.get()?.let { context ->
            val internalAd = mappersFactory.createAdMapper(context, nativeAd, extras)
            adMobNativeListener.onAdLoaded(internalAd)
        } ?: adMobNativeListener.onAdFailedToLoad(
            // the context has been garbage collected
            errorMapper.createError(0)
        )
    }

    /**
     * Detaches the event listener so AdMob gets no further events; a later onAdLoaded would store
     * and wire a new ad again.
     */
    fun release() {
        nativeAd?.setNativeAdEventListener(null)
        nativeAd = null
    }
}
