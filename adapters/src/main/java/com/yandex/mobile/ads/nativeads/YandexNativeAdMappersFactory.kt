package com.yandex.mobile.ads.nativeads

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper

/**
 * Creates the AdMob mapper of a loaded native ad.
 */
internal class YandexNativeAdMappersFactory {

    /**
     * The mapper carries the ad's assets; clicks and impressions are left to the ad, which is bound
     * to the container view that AdMob tracks.
     */
    fun createAdMapper(context: Context, nativeAd: NativeAd, extras: Bundle?): UnifiedNativeAdMapper {
        val assets = nativeAd.adAssets
        return object : UnifiedNativeAdMapper() {
            override fun trackViews(
                containerView: View,
                clickableAssetViews: Map<String, View>?,
                nonClickableAssetViews: Map<String, View>?
            ) {
                nativeAd.bind(containerView)
            }
        }.apply {
            headline = assets.title
            body = assets.body
            callToAction = assets.callToAction
            advertiser = assets.sponsored
            price = assets.price
            starRating = assets.rating?.toDouble()
            extras?.let { setExtras(it) }
            overrideClickHandling = true
            overrideImpressionRecording = true
        }
    }
}
