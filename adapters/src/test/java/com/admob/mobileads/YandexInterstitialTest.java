/*
 * Checks that YandexInterstitial reports one load, one open and one close, and fails with code 1
 * for a null, empty-ad-unit or unparseable parameter.
 */
package com.admob.mobileads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class YandexInterstitialTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Calls calls = new Calls();
    private final YandexInterstitial interstitial = new YandexInterstitial();

    private void request(String parameter) {
        interstitial.requestInterstitialAd(activity, calls.of(CustomEventInterstitialListener.class), parameter,
                Calls.request(null, null, -1), null);
        Calls.idle();
    }

    @Test
    public void loadsAndShows() {
        // Before any request no ad is stored, so this adds no call.
        interstitial.showInterstitial();
        request("{\"adUnitId\":\"demo-interstitial\",\"openLinksInApp\":true}");
        interstitial.showInterstitial();
        // The second show adds nothing; the list holds a single open and close pair.
        interstitial.showInterstitial();
        assertEquals(Arrays.asList("onAdLoaded", "onAdOpened", "onAdClosed"), calls.names);
    }

    @Test
    public void failsWithCodeOneForAnInvalidParameter() {
        request(null);
        request("{\"adUnitId\":\"\"}");
        // Unparseable JSON gives the same code 1 as the other invalid parameters.
        request("{");
        assertEquals(Arrays.asList("onAdFailedToLoad", "onAdFailedToLoad", "onAdFailedToLoad"), calls.names);
        for (Object[] arguments : calls.arguments) {
            assertEquals(1, ((AdError) arguments[0]).getCode());
        }
    }
}
