/*
 * Forwards events from a Yandex native ad to an AdMob custom-event native listener. A return to
 * the app is reported as the ad closing, and leaving the app is reported as opened and then left
 * application.
 */
package com.admob.mobileads.nativeads

import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.nativeads.NativeAdEventListener

internal class AdMobNativeEventListener(private val adMobListener: CustomEventNativeListener) :
    NativeAdEventListener {
    override fun onReturnedToApplication() {
        adMobListener.onAdClosed()
    }

    override fun onAdClicked() {
        adMobListener.onAdClicked()
    }

    override fun onLeftApplication() {
        adMobListener.onAdOpened()
        adMobListener.onAdLeftApplication()
    }

    override fun onImpression(impressionData: ImpressionData?) {
        adMobListener.onAdImpression()
    }
}
