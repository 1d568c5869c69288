/*
 * Reads the Google Mobile Ads version from a classpath properties resource once and caches it
 * statically; any failure yields "0" and the stream is closed either way.
 */
package com.admob.mobileads.internal;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * Extract the AdMob version
 */
public class OguryAdMobVersionExtractor {
    private static final String UNKNOWN_ADMOB_VERSION = "0";
    private static String adMobVersion = null;

    private OguryAdMobVersionExtractor() {
    }

    /**
     * Extract the AdMob version. Outputs 0 in case of an error.
     *
     * @param context of the application
     * @return version of AdMob
     */
    public static String getAdMobVersion(Context context) {
        // Any cached result, including the "0" fallback, ends the lookup; a resource without a
        // "version" key leaves the field null, so the next call reads it again.
        if (adMobVersion != null) {
            return adMobVersion;
        }

        InputStream inputStream = null;
        try {
            inputStream = context.getClass()
                    .getClassLoader()
                    .getResourceAsStream("play-services-ads.properties");

            Properties globalProperties = new Properties();
            // When the resource is absent the stream is null, load throws, and the catch stores
            // "0".
            globalProperties.load(inputStream);

            adMobVersion = globalProperties.getProperty("version");
        } catch (Exception e) {
            adMobVersion = UNKNOWN_ADMOB_VERSION;
        } finally {
            closeInputStream(inputStream);
        }

        return adMobVersion;
    }

    private static void closeInputStream(InputStream inputStream) {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception ignored) {
        }
    }
}
