/*
 * Builds Yandex ad requests from AdMob mediation data. Every request carries the parameters from
 * AdapterInfo, and the simple and native builders also copy location and keywords when present.
 * The simple builder also sets the SDK-wide age-restricted flag, so its effect lasts into later
 * requests.
 */
package com.admob.mobileads.base

import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.MobileAds
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration
import java.util.ArrayList

class AdRequestFactory {

    /**
     * Create simple ad request
     */
    fun createAdRequest(mediationAdRequest: MediationAdRequestWrapper): AdRequest {
        val adapterInfo = AdapterInfo.getAdapterInfo()
        val adRequestBuilder = AdRequest.Builder()
        adRequestBuilder.setParameters(adapterInfo)

        val taggedForChildDirectedTreatment = mediationAdRequest.childDirectedTreatment
        // A value of 1 sets the flag and 0 clears it, while any other value leaves the previous
        // global setting in place.
        if (taggedForChildDirectedTreatment == 1) {
            MobileAds.setAgeRestrictedUser(true)
        } else if (taggedForChildDirectedTreatment == 0) {
            MobileAds.setAgeRestrictedUser(false)
        }

        val location = mediationAdRequest.location
        if (location != null) {
            adRequestBuilder.setLocation(location)
        }

        val keywords = mediationAdRequest.keywords
        if (keywords != null) {
            // The keywords are copied into a new ArrayList before being passed on as context tags.
            adRequestBuilder.setContextTags(ArrayList(keywords))
        }

        return adRequestBuilder.build()
    }

    /**
     * Create default ad request
     */
    fun createDefaultAdRequest(): AdRequest {
        // No mediation data is used here, so the request carries only the adapter parameters.
        val adapterInfo = AdapterInfo.getAdapterInfo()
        val adRequestBuilder = AdRequest.Builder()
        adRequestBuilder.setParameters(adapterInfo)
        return adRequestBuilder.build()
    }

    /**
     * Create ad request for native ad
     */
    fun createNativeAdRequest(
        adRequestWrapper: MediationAdRequestWrapper,
        adUnitId: String
    ): NativeAdRequestConfiguration {
        val adapterInfo = AdapterInfo.getAdapterInfo()
        // Unlike createAdRequest, the native path never changes the age-restricted flag.
        val nativeAdRequestConfiguration = NativeAdRequestConfiguration.Builder(adUnitId)
        nativeAdRequestConfiguration.setParameters(adapterInfo)

        // Location
        val location = adRequestWrapper.location
        if (location != null) {
            nativeAdRequestConfiguration.setLocation(location)
        }

        // Keywords
        val keywords = adRequestWrapper.keywords
        if (keywords != null) {
            nativeAdRequestConfiguration.setContextTags(ArrayList(keywords))
        }

        return nativeAdRequestConfiguration.build()
    }

}
