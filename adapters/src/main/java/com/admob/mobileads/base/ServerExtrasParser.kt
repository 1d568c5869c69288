/*
 * Reads the JSON string under the "parameter" bundle key into a ServerExtras, and a missing string
 * or malformed JSON raises JSONException.
 */
package com.admob.mobileads.base

import android.os.Bundle
import org.json.JSONException
import org.json.JSONObject

class ServerExtrasParser {

    @Throws(JSONException::class)
    fun fromString(json: String?): ServerExtras {
        // A null string is reported as a JSONException, the same as malformed JSON.
        val jsonObject = JSONObject(
            json ?: throw JSONException("Server parameter must be not null")
        )
        return ServerExtras(jsonObject)
    }

    @Throws(JSONException::class)
    fun fromBundle(serverParameters: Bundle): ServerExtras {
        return fromString(
            json = serverParameters.getString("parameter")
        )
    }

}
