package com.admob.mobileads.base

import com.yandex.mobile.ads.banner.AdSize
import org.json.JSONException
import org.json.JSONObject

/**
 * Server parameters of a mediation request, read from their JSON object.
 */
class ServerExtras @Throws(JSONException::class) constructor(private val serverExtras: JSONObject) {

    /**
     * The banner size from "adWidth" and "adHeight", null unless both are present.
     */
    val adSize: AdSize? =
        if (serverExtras.has(AD_WIDTH) && serverExtras.has(AD_HEIGHT)) {
            AdSize(serverExtras.getInt(AD_WIDTH), serverExtras.getInt(AD_HEIGHT))
        } else {
            null
        }

    fun getAdUnitId(): String? = if (serverExtras.has(AD_UNIT_ID)) serverExtras.getString(AD_UNIT_ID) else null

    fun isOpenLinksInApp(): Boolean = serverExtras.optBoolean(OPEN_LINKS_IN_APP, false)

    private companion object {
        const val AD_UNIT_ID = "adUnitId"
        const val OPEN_LINKS_IN_APP = "openLinksInApp"
        const val AD_WIDTH = "adWidth"
        const val AD_HEIGHT = "adHeight"
    }
}
