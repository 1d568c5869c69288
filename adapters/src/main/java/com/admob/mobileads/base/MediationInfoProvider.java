/*
 * Builds a new map describing this mediation adapter, with a fixed network name and adapter
 * version, plus the Google Mobile Ads SDK version when it can be read.
 */
package com.admob.mobileads.base;

import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class MediationInfoProvider {
    @NotNull
    public static HashMap<String, String> getMediationInfo() {
        HashMap<String, String> mediationInfo = new HashMap<>();
        mediationInfo.put("adapter_network_name", "admob");
        String adapterSdkVersion;
        // Any Throwable while reading the SDK version leaves it null, so that key is omitted
        // rather than failing the call.
        try {
            adapterSdkVersion = MobileAds.getVersion().toString();
        } catch (Throwable e) {
            adapterSdkVersion = null;
        }
        if (adapterSdkVersion != null) {
            mediationInfo.put("adapter_network_sdk_version", adapterSdkVersion);
        }

        mediationInfo.put("adapter_version", "6.4.0.0");
        return mediationInfo;
    }

}
