package com.admob.mobileads.banner

import com.admob.mobileads.base.ServerExtras
import com.yandex.mobile.ads.banner.AdSize

/**
 * Util class for resolve ad size from AdMob to Yandex Mobile SDK format
 */
class AdSizeResolver {

    /**
     * Resolve ad size from AdMob to Yandex Mobile SDK format
     *
     * @param serverExtrasParser extras from AdMob mediation
     * @param adSize ad size from AdMob mediation
     * @return ad size object or null
     */
    fun resolveAdSize(
        serverExtrasParser: ServerExtras,
        adSize: com.google.android.gms.ads.AdSize?
    ): AdSize? {
        // A size from server extras takes precedence. Otherwise the AdMob width and height are
        // copied unchanged. The result is null only when both are absent.
        return serverExtrasParser.adSize ?: adSize?.let { AdSize(it.width, it.height) }
    }

}
