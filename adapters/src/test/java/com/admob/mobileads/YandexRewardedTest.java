/*
 * Checks a rewarded adapter through a load, a show and the reward, driven by the JSON string under
 * the server parameter key. Each test shares one activity, one adapter and two recorders.
 * loadCalls records the load callback, and showCalls records the ad callback. The load helper
 * passes the show recorder to loadCalls.of, so onSuccess yields it as the ad's callback and show
 * events are recorded only after a successful load. load returns only after Calls.idle(), and the
 * assertions that follow rely on that.
 */
package com.admob.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class YandexRewardedTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Calls loadCalls = new Calls();
    private final Calls showCalls = new Calls();
    private final YandexRewarded rewarded = new YandexRewarded();

    @SuppressWarnings("unchecked")
    private void load(String parameter) {
        Bundle serverParameters = new Bundle();
        // The adapter reads every setting from this one key as a JSON string, so the tests vary
        // only that string.
        serverParameters.putString("parameter", parameter);
        rewarded.loadRewardedAd(new MediationRewardedAdConfiguration(activity, serverParameters, null),
                loadCalls.of(MediationAdLoadCallback.class, showCalls.of(MediationRewardedAdCallback.class)));
        Calls.idle();
    }

    @Test
    public void loadsShowsAndRewards() {
        assertEquals("5.10.0", rewarded.getVersionInfo().toString());
        assertEquals("5.10.0", rewarded.getSDKVersionInfo().toString());

        load("{\"adUnitId\":\"demo-rewarded\"}");
        assertEquals(Arrays.asList("onSuccess"), loadCalls.names);
        assertSame(rewarded, loadCalls.argument("onSuccess"));

        rewarded.showAd(activity);
        assertEquals(Arrays.asList("onAdOpened", "onVideoStart", "onUserEarnedReward", "onAdClosed"), showCalls.names);
        RewardItem reward = (RewardItem) showCalls.argument("onUserEarnedReward");
        assertEquals("coins", reward.getType());
        assertEquals(10, reward.getAmount());

        // A second show on the same loaded ad adds no events, so the count stays at the four from
        // the first show.
        rewarded.showAd(activity);
        assertEquals(4, showCalls.names.size());
    }

    @Test
    public void reportsInvalidRequestsAndNoFill() {
        // An empty object and text that is not JSON both fail with code 1, while well-formed JSON
        // naming another ad unit fails with code 3.
        load("{}");
        load("not json");
        load("{\"adUnitId\":\"other-rewarded\"}");
        assertEquals(Arrays.asList("onFailure", "onFailure", "onFailure"), loadCalls.names);
        AdError missing = (AdError) loadCalls.arguments.get(0)[0];
        assertEquals(1, missing.getCode());
        assertEquals("Invalid request", missing.getMessage());
        assertEquals(1, ((AdError) loadCalls.arguments.get(1)[0]).getCode());
        assertEquals(3, ((AdError) loadCalls.arguments.get(2)[0]).getCode());
    }
}
