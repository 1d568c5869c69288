/*
 * Parses the server parameter string as JSON once in the constructor, then answers the asset key
 * and ad unit id from it. Each lookup prefers the current key name ("assetKey", "adUnitId") and
 * falls back to the older one ("apiKey", "unitId"). Unparseable input, a missing key or a read
 * error all give an empty string rather than null or an exception.
 */
package com.admob.mobileads.internal;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration parser
 */

public class OguryConfigurationParser {
    private static final String ASSET_KEY = "assetKey";
    private static final String OLD_ASSET_KEY = "apiKey";
    private static final String AD_UNIT_ID_KEY = "adUnitId";
    private static final String OLD_AD_UNIT_ID_KEY = "unitId";

    public static final String CUSTOM_EVENTS_TAG = "OGURY_CUSTOM_EVENTS";

    private JSONObject jsonObject;

    /**
     * constructor
     * @param serverParameter fetched from serverParameter
     */
    public OguryConfigurationParser(String serverParameter) {
        this.jsonObject = getJsonObjectConfig(serverParameter);
    }

    /**
     * Any parse failure is swallowed and stored as null, which both getters treat as no
     * configuration.
     */
    private JSONObject getJsonObjectConfig(String strConfig) {
        try {
            return new JSONObject(strConfig);
        } catch (Exception e) {
            return null;
        }
    }

    private String getApiKeyFromJSON(JSONObject jsonObject) {
        if (jsonObject == null) {
            return "";
        }
        // Example: {"assetKey":"A","apiKey":"B"} yields "A"; apiKey is read only when assetKey is
        // absent.
        if (jsonObject.has(ASSET_KEY)) {
            try {
                return jsonObject.getString(ASSET_KEY);
            } catch (JSONException e) {
                Log.e(CUSTOM_EVENTS_TAG, Log.getStackTraceString(e));
                return "";
            }
        } else {
            if (jsonObject.has(OLD_ASSET_KEY)) {
                try {
                    return jsonObject.getString(OLD_ASSET_KEY);
                } catch (JSONException e) {
                    Log.e(CUSTOM_EVENTS_TAG, Log.getStackTraceString(e));
                    return "";
                }
            }
        }

        return "";
    }

    private String getAdUnitIdFromJSON(JSONObject jsonObject) {
        if (jsonObject == null) {
            return "";
        }
        try {
            if (jsonObject.has(AD_UNIT_ID_KEY)) {
                return this.jsonObject.getString(AD_UNIT_ID_KEY);
            } else {
                if (jsonObject.has(OLD_AD_UNIT_ID_KEY)) {
                    return this.jsonObject.getString(OLD_AD_UNIT_ID_KEY);
                }
            }
        } catch (JSONException e) {
            // A failed read is logged under the custom events tag and mapped to the empty string.
            Log.e(CUSTOM_EVENTS_TAG, Log.getStackTraceString(e));
            return "";
        }

        return "";
    }

    /**
     * get asset key
     * @return asset key
     */
    public String getAssetKey() {
        return getApiKeyFromJSON(this.jsonObject);
    }

    /**
     * get adUnitId
     * @return adUnitId
     */
    public String getAdUnitId() {
        return getAdUnitIdFromJSON(this.jsonObject);
    }
}
