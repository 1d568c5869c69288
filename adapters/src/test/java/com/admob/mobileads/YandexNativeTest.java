/*
 * Drives YandexNative with a Calls recorder as the host's native listener. The first test checks
 * the mapper passed to onAdLoaded: its assets, the host extras carried through, and that it takes
 * over click handling and impression recording. It then binds the ad through trackViews, clicks
 * the container and destroys the ad. The second test expects failure for an Application context
 * and for a parameter without adUnitId.
 */
package com.admob.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class YandexNativeTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Calls calls = new Calls();
    private final YandexNative nativeAd = new YandexNative();
    private final NativeMediationAdRequest request = Calls.request(null, null, -1);

    @Test
    public void loadsAMapperOfTheAdAndForwardsItsEvents() {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        nativeAd.requestNativeAd(activity, calls.of(CustomEventNativeListener.class), "{\"adUnitId\":\"demo-native\"}", request, extras);
        Calls.idle();

        UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) calls.argument("onAdLoaded");
        assertEquals("Title of demo-native", mapper.getHeadline());
        assertEquals("Body of demo-native", mapper.getBody());
        assertEquals("Sponsor of demo-native", mapper.getAdvertiser());
        assertEquals(4.5, mapper.getStarRating(), 0.001);
        // The extras bundle given to requestNativeAd comes back through the mapper.
        assertEquals("value", mapper.getExtras().getString("key"));
        assertTrue(mapper.getOverrideClickHandling() && mapper.getOverrideImpressionRecording());

        FrameLayout container = new FrameLayout(activity);
        // trackViews binds the ad to the container, and the impression is reported at that point,
        // before any click.
        mapper.trackViews(container, Collections.emptyMap(), Collections.emptyMap());
        container.performClick();
        // One click adds onAdClicked, onAdOpened and onAdLeftApplication after onAdImpression.
        assertEquals(Arrays.asList("onAdLoaded", "onAdImpression", "onAdClicked", "onAdOpened", "onAdLeftApplication"), calls.names);

        // After onDestroy a click forwards nothing, so the count stays at 5.
        nativeAd.onDestroy();
        container.performClick();
        assertEquals(5, calls.names.size());
    }

    @Test
    public void failsWithCodeOneWithoutAnActivityOrAdUnitId() {
        // An Application context, not an Activity, must be refused.
        nativeAd.requestNativeAd(RuntimeEnvironment.getApplication(), calls.of(CustomEventNativeListener.class),
                "{\"adUnitId\":\"demo-native\"}", request, null);
        nativeAd.requestNativeAd(activity, calls.of(CustomEventNativeListener.class), "{}", request, null);
        Calls.idle();
        assertEquals(Arrays.asList("onAdFailedToLoad", "onAdFailedToLoad"), calls.names);
        // Only the second failure's code is asserted as 1; the context failure is checked by name
        // alone.
        assertEquals(1, ((AdError) calls.arguments.get(1)[0]).getCode());
    }
}
