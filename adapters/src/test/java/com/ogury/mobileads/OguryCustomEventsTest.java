/*
 * Checks the Ogury banner and interstitial custom events against a recorder standing in for the
 * host listener. Results arrive through the listener, so each request is followed by a wait for
 * the recorder to reach a given count. Names and arguments accumulate across all requests in a
 * test, which is why later asserts index into the whole list. Failures are compared by the integer
 * code each one passes.
 */
package com.ogury.mobileads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.admob.mobileads.Calls;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.ogury.ed.OguryBannerAdSize;
import com.ogury.ed.OguryBannerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OguryCustomEventsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Calls calls = new Calls();

    private void requestBanner(String parameter, int width, int height) throws InterruptedException {
        // The target is taken from the count before the request, so it still holds when earlier
        // requests have left calls in the recorder.
        int expected = calls.names.size() + 1;
        new OguryBannerAdCustomEvent().requestBannerAd(activity, calls.of(CustomEventBannerListener.class), parameter,
                new AdSize(width, height), null, null);
        calls.await(expected);
    }

    @Test
    public void bannerStartsTheSdkThenLoadsAFittingSize() throws InterruptedException {
        requestBanner("{\"assetKey\":\"key-1\",\"adUnitId\":\"demo-banner\"}", 320, 50);
        OguryBannerAdView view = (OguryBannerAdView) calls.argument("onAdLoaded");
        assertEquals(OguryBannerAdSize.SMALL_BANNER_320x50, view.getAdSize());
        // A click on the loaded view is reported as onAdClicked followed by onAdOpened.
        view.performClick();
        assertEquals(Arrays.asList("onAdLoaded", "onAdClicked", "onAdOpened"), calls.names);

        // A bare ad unit id is accepted, and a full-width, auto-height request resolves to the
        // small banner. Its view is the fourth recorded argument, after the three calls above.
        requestBanner("demo-banner", AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT);
        assertEquals(OguryBannerAdSize.SMALL_BANNER_320x50, ((OguryBannerAdView) calls.arguments.get(3)[0]).getAdSize());
    }

    @Test
    public void bannerFailures() throws InterruptedException {
        // A size with no fitting banner and an unknown ad unit both fail with 3, while an empty
        // parameter and JSON without adUnitId fail with 0.
        requestBanner("demo-banner", 728, 90);
        requestBanner("", 320, 50);
        requestBanner("other-banner", 300, 250);
        requestBanner("{\"assetKey\":\"key-1\"}", 320, 50);
        assertEquals(Arrays.asList("onAdFailedToLoad", "onAdFailedToLoad", "onAdFailedToLoad", "onAdFailedToLoad"), calls.names);
        assertEquals(Arrays.asList(3, 0, 3, 0), Arrays.asList(calls.arguments.stream().map(a -> a[0]).toArray()));
    }

    @Test
    public void interstitialLoadsWithTheAdUnitIdAloneAndShows() throws InterruptedException {
        OguryInterstitialAdCustomEvent interstitial = new OguryInterstitialAdCustomEvent();
        // showInterstitial before any load records nothing, and neither does the second show after
        // the one that opened and closed the ad.
        interstitial.showInterstitial();
        interstitial.requestInterstitialAd(activity, calls.of(CustomEventInterstitialListener.class), "demo-interstitial", null, null);
        calls.await(1);
        interstitial.showInterstitial();
        interstitial.showInterstitial();
        interstitial.requestInterstitialAd(activity, calls.of(CustomEventInterstitialListener.class), "other-interstitial", null, null);
        calls.await(4);
        assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdClosed", "onAdFailedToLoad"), calls.names);
        assertEquals(3, calls.argument("onAdFailedToLoad"));
    }
}
