/*
 * Builds a new map of adapter metadata each call: the fixed network name, the mobile ads SDK
 * version when it can be read, and the adapter's build version name.
 */
package com.admob.mobileads.base;

import com.google.android.gms.ads.MobileAds;
import com.yandex.mobile.ads.adapter.admob.BuildConfig;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class NetworkInfoProvider {

    /**
     * Get information about the network and yandex mobile ads adapter.
     *
     * @return HashMap containing network information.
     */
    @NotNull
    public final Map<String, String> getNetworkInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("adapter_network_name", "admob");
        String networkSdkVersion;
        // Any Throwable from reading the SDK version is swallowed, so the map is still returned,
        // just without the SDK version key.
        try {
            networkSdkVersion = MobileAds.getVersionString();
        } catch (Throwable e) {
            networkSdkVersion = null;
        }
        if (networkSdkVersion != null) {
            params.put("adapter_network_sdk_version", networkSdkVersion);
        }
        params.put("adapter_version", BuildConfig.VERSION_NAME);

        return params;
    }
}
