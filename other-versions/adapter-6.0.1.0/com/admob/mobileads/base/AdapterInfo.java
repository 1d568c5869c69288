/*
 * Builds a new string map of adapter metadata on each call: the fixed network name, the adapter
 * version from the build config, and the Google Mobile Ads SDK version when it can be read.
 */
package com.admob.mobileads.base;

import com.google.android.gms.ads.MobileAds;
import com.yandex.mobile.ads.adapter.admob.BuildConfig;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class AdapterInfo {

	private static final String ADAPTER_NETWORK_NAME = "admob";
	private static final String ADAPTER_NETWORK_SDK_VERSION_KEY = "adapter_network_sdk_version";
	private static final String ADAPTER_NETWORK_NAME_KEY = "adapter_network_name";
	private static final String ADAPTER_VERSION_KEY = "adapter_version";
	private static final String ADAPTER_VERSION = BuildConfig.VERSION_NAME;

	@NotNull
	public static HashMap<String, String> getAdapterInfo() {
		HashMap<String, String> adapterInfo = new HashMap<>();
		// Информация об известной сети
		adapterInfo.put(ADAPTER_NETWORK_NAME_KEY, ADAPTER_NETWORK_NAME);
		// Версия SDK известной сети, если её удалось получить

		String adapterNetworkSdkVersion;
		// Any Throwable is caught here, such as a missing SDK class, so the map is still returned,
		// just without the SDK version key.
		try {
			adapterNetworkSdkVersion = MobileAds.getVersion().toString();
		} catch (Throwable e) {
			adapterNetworkSdkVersion = null;
		}
		// A failed lookup leaves the key out instead of storing a null value.
		if (adapterNetworkSdkVersion != null) adapterInfo.put(ADAPTER_NETWORK_SDK_VERSION_KEY, adapterNetworkSdkVersion);

		// Версия адаптера
		adapterInfo.put(ADAPTER_VERSION_KEY, ADAPTER_VERSION);
		return adapterInfo;
	}

}
