/*
 * Drives YandexBanner with a Calls recorder as the host's banner listener. Every request carries
 * an empty host request (no keywords, no location, tag -1) and then runs the main looper once, so
 * the asserts see only the calls made by then. The tests cover a size taken from the server
 * parameter, a full-width auto-height host size, code 1 for each bad parameter, and a no-fill that
 * keeps its own code.
 */
package com.admob.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.yandex.mobile.ads.banner.BannerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class YandexBannerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Calls calls = new Calls();
    private final YandexBanner banner = new YandexBanner();

    /**
     * The host size 300x250 is what the server's adWidth and adHeight replace in the first test.
     */
    private void request(String parameter) {
        banner.requestBannerAd(activity, calls.of(CustomEventBannerListener.class), parameter, new AdSize(300, 250),
                Calls.request(null, null, -1), null);
        Calls.idle();
    }

    @Test
    public void loadsTheServerSizedBannerAndForwardsItsClick() {
        request("{\"adUnitId\":\"demo-banner\",\"adWidth\":320,\"adHeight\":50}");
        assertEquals(Arrays.asList("onAdLoaded"), calls.names);
        BannerAdView view = (BannerAdView) calls.argument("onAdLoaded");
        assertEquals(new com.yandex.mobile.ads.banner.AdSize(320, 50), view.getAdSize());

        activity.setContentView(view);
        view.performClick();
        // One click yields onAdClicked and then onAdLeftApplication.
        assertEquals(Arrays.asList("onAdLoaded", "onAdClicked", "onAdLeftApplication"), calls.names);

        // After onDestroy a click forwards nothing, so the count stays at 3.
        banner.onDestroy();
        view.performClick();
        assertEquals(3, calls.names.size());
    }

    @Test
    public void resolvesAFullWidthAutoHeightSizeOnTheScreen() {
        banner.requestBannerAd(activity, calls.of(CustomEventBannerListener.class), "{\"adUnitId\":\"demo-banner\"}",
                new AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT), Calls.request(null, null, -1), null);
        Calls.idle();
        BannerAdView view = (BannerAdView) calls.argument("onAdLoaded");
        // With no size in the parameter, FULL_WIDTH and AUTO_HEIGHT resolve to 320x50 on the test
        // environment's screen.
        assertEquals(new com.yandex.mobile.ads.banner.AdSize(320, 50), view.getAdSize());
    }

    @Test
    public void failsWithCodeOneForEveryInvalidParameter() {
        // Null, non-JSON, no adUnitId and an empty adUnitId; each must add exactly one call, all
        // with code 1.
        for (String parameter : new String[]{null, "not json", "{}", "{\"adUnitId\":\"\"}"}) {
            request(parameter);
        }
        assertEquals(4, calls.names.size());
        for (Object[] arguments : calls.arguments) {
            assertEquals(1, ((AdError) arguments[0]).getCode());
        }
    }

    @Test
    public void forwardsANoFillAsItsMappedCode() {
        request("{\"adUnitId\":\"other-banner\"}");
        assertEquals(Arrays.asList("onAdFailedToLoad"), calls.names);
        AdError error = (AdError) calls.argument("onAdFailedToLoad");
        // A no-fill is passed on with code 3, and its message names the ad unit id.
        assertEquals(3, error.getCode());
        assertTrue(error.getMessage().contains("other-banner"));
    }
}
