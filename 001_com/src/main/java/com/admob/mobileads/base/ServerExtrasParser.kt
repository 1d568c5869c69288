package com.admob.mobileads.base

import android.os.Bundle
import org.json.JSONException
import org.json.JSONObject

object ServerExtrasParser {

    @JvmStatic
    @Throws(JSONException::class)
    fun parseJson(json: String?): ServerExtras {
        // A missing parameter throws JSONException, just like malformed JSON, so callers handle
        // one exception type.
        val jsonObject = JSONObject(
            json ?: throw JSONException("Server parameter must be not null")
        )
        return ServerExtras(jsonObject)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun parseJson(serverParameters: Bundle): ServerExtras {
        // The server configuration arrives as a JSON string under the "parameter" key.
        return parseJson(
            json = serverParameters.getString("parameter")
        )
    }

}
