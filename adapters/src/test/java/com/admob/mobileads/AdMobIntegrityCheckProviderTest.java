/*
 * Checks that the manifest declares exactly one content provider, AdMobIntegrityCheckProvider, and
 * does not export it. Creating that provider with its manifest ProviderInfo must write exactly two
 * lines under the YandexAds tag, in the asserted order.
 */
package com.admob.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdMobIntegrityCheckProviderTest {
    @Test
    public void theProviderThatTheManifestDeclaresLogsAtCreation() throws Exception {
        Context application = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        assertEquals(1, providers.length);
        assertEquals(AdMobIntegrityCheckProvider.class.getName(), providers[0].name);
        assertFalse(providers[0].exported);

        // Created with the manifest's ProviderInfo, as at app start, so attaching works just as it
        // does there.
        Robolectric.buildContentProvider(AdMobIntegrityCheckProvider.class).create(providers[0]);
        // The expected messages hold a fixed version string, so only that exact text matches.
        assertEquals(Arrays.asList(
                "Yandex Mobile Ads Adapter 5.10.0.0 for Admob Mediation integrated successfully",
                "Yandex Mobile Ads Adapter 5.10.0.0 for Admob Mediation initialized successfully"),
                ShadowLog.getLogsForTag("YandexAds").stream().map(log -> log.msg).collect(Collectors.toList()));
    }
}
