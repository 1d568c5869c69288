/*
 * Builds a new map describing this adapter: its network name, its version and, when it can be
 * read, the Google ads SDK version.
 */
package com.admob.mobileads.base;

import com.google.android.gms.ads.MobileAds;
import com.yandex.mobile.ads.adapter.admob.BuildConfig;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class AdapterInfo
{

	@NotNull
	public static HashMap<String, String> getAdapterInfo()
	{
		HashMap<String, String> result = new HashMap<>();
		result.put("adapter_network_name", "admob");
		
		String sdkVersion = null;
		// Any Throwable from the version lookup is swallowed, and the map is then returned without
		// the SDK version key.
		try {
			sdkVersion = MobileAds.getVersion().toString();
		} catch (Throwable unused) {
		}
		if(sdkVersion != null)
			result.put("adapter_network_sdk_version", sdkVersion);
		
		result.put("adapter_version", BuildConfig.VERSION_NAME);
		return result;
	}
}
