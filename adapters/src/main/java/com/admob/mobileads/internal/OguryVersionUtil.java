package com.admob.mobileads.internal;

import com.admob.mobileads.BuildConfig;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.ogury.sdk.Ogury;

/**
 * Versions of the adapter and of the Ogury SDK, as AdMob reads them
 */
public class OguryVersionUtil {

    private OguryVersionUtil() {
    }

    public static VersionInfo getVersionInfo() {
        return parseVersion(BuildConfig.VERSION_NAME);
    }

    public static VersionInfo getSDKVersionInfo() {
        return parseVersion(Ogury.getSdkVersion());
    }

    /**
     * The first three dot-separated numbers; a missing or non-numeric one counts as 0.
     */
    private static VersionInfo parseVersion(String version) {
        String[] parts = version.split("\\.");
        int[] numbers = new int[3];
        for (int i = 0; i < numbers.length && i < parts.length; i++) {
            try {
                numbers[i] = Integer.parseInt(parts[i]);
            } catch (NumberFormatException ignored) {
            }
        }
        return new VersionInfo(numbers[0], numbers[1], numbers[2]);
    }
}
