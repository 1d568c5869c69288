package com.admob.mobileads.banner

import android.content.Context
import com.admob.mobileads.base.ServerExtras
import com.yandex.mobile.ads.banner.AdSize
import kotlin.math.roundToInt

/**
 * Util class for resolve ad size from AdMob to Yandex Mobile SDK format
 */
class AdSizeResolver {

    /**
     * Resolve ad size from AdMob to Yandex Mobile SDK format
     *
     * @param context context whose screen an AdMob full-width or auto-height size is resolved on
     * @param serverExtras extras from AdMob mediation
     * @param adSize ad size from AdMob mediation
     * @return ad size object or null
     */
    fun resolveAdSize(
        context: Context,
        serverExtras: ServerExtras,
        adSize: com.google.android.gms.ads.AdSize?
    ): AdSize? {
        // A size from server extras takes precedence. Otherwise the AdMob size is resolved on the
        // screen in dp, so a full-width or auto-height size gets the width or height it stands for.
        // The result is null only when both are absent.
        val density = context.resources.displayMetrics.density
        return serverExtras.adSize ?: adSize?.let {
            AdSize((it.getWidthInPixels(context) / density).roundToInt(), (it.getHeightInPixels(context) / density).roundToInt())
        }
    }

}
