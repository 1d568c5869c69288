/*
 * Builds a raw map describing this adapter: network name, the Google Mobile Ads SDK version when
 * it can be read, and a fixed adapter version.
 */
package com.admob.mobileads.base;

import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class AdMobAdapterInfo {

    @NotNull
    public static HashMap buildAdapterInfo() {
        HashMap adapterInfo = new HashMap();
        adapterInfo.put("adapter_network_name", "admob");
        String networkVersion;
        // Catching Throwable means any failure reading the version, errors included, yields null,
        // so that key is left out rather than stored as null.
        try {
            networkVersion = MobileAds.getVersionString();
        } catch (Throwable e) {
            networkVersion = null;
        }

        if (networkVersion != null) {
            adapterInfo.put("adapter_network_sdk_version", networkVersion);
        }

        adapterInfo.put("adapter_version", "5.6.0.0");
        return adapterInfo;
    }
}
