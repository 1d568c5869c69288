/*
 * Checks how the request factory turns a host request built by Calls.request into an SDK request,
 * and how the version helper reads version strings. Keywords and location are copied through, and
 * every request carries the same fixed map of adapter parameters. The child-directed value is
 * written to the SDK's global age-restricted flag rather than to the request. The flag therefore
 * outlives each call, so the order of the factory calls in the first test decides what each assert
 * sees.
 */
package com.admob.mobileads.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.admob.mobileads.Calls;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdRequestFactoryTest {
    private final AdRequestFactory factory = new AdRequestFactory();
    private final Location location = new Location("gps");

    @Test
    public void carriesAdapterInfoLocationKeywordsAndTheChildDirectedFlag() {
        AdRequest request = factory.createAdRequest(new MediationAdRequestWrapper(
                Calls.request(Collections.singleton("sport"), location, 1)));
        Map<String, String> info = new HashMap<>();
        info.put("adapter_network_name", "admob");
        info.put("adapter_network_sdk_version", "20.6.0");
        info.put("adapter_version", "5.10.0.0");
        assertEquals(info, request.getParameters());
        assertSame(location, request.getLocation());
        assertEquals(Collections.singletonList("sport"), request.getContextTags());
        assertTrue(MobileAds.isAgeRestrictedUser());

        // The flag is global, so this assert only shows that -1 leaves it true after the earlier
        // call with 1.
        factory.createAdRequest(new MediationAdRequestWrapper(Calls.request(null, null, -1)));
        assertTrue(MobileAds.isAgeRestrictedUser());
        // Only 0 clears the flag, and a request with no keywords or location leaves both null on
        // the SDK request rather than empty.
        AdRequest untagged = factory.createAdRequest(new MediationAdRequestWrapper(Calls.request(null, null, 0)));
        assertFalse(MobileAds.isAgeRestrictedUser());
        assertNull(untagged.getLocation());
        assertNull(untagged.getContextTags());

        // The default request has no host request behind it but still carries the same adapter
        // parameter map.
        assertEquals(info, factory.createDefaultAdRequest().getParameters());
        // A native request takes its ad unit id as an argument and otherwise copies location,
        // keywords and parameters the same way.
        NativeAdRequestConfiguration nativeRequest = factory.createNativeAdRequest(
                new MediationAdRequestWrapper(Calls.request(Collections.singleton("sport"), location, -1)), "demo-native");
        assertEquals("demo-native", nativeRequest.getAdUnitId());
        assertEquals(info, nativeRequest.getParameters());
        assertSame(location, nativeRequest.getLocation());
        assertEquals(Collections.singletonList("sport"), nativeRequest.getContextTags());
    }

    @Test
    public void parsesVersionsIntoThreeNumbers() throws Exception {
        SdkVersionHelper helper = new SdkVersionHelper();
        // parseVersion is private, so it is reached through reflection.
        Method parse = SdkVersionHelper.class.getDeclaredMethod("parseVersion", String.class);
        parse.setAccessible(true);
        // A part that is not a number becomes 0, so 5.10.beta gives 5.10.0. Fewer than three
        // parts, as in 5.10, give 0.0.0 as a whole rather than padding.
        assertEquals("5.10.0", parse.invoke(helper, "5.10.beta").toString());
        assertEquals("0.0.0", parse.invoke(helper, "5.10").toString());
        assertEquals("0.0.0", parse.invoke(helper, "").toString());
        assertEquals("5.10.0", helper.getAdapterVersion().toString());
        assertEquals("5.10.0", helper.getSdkVersion().toString());
    }
}
