/*
 * Checks the Ogury rewarded adapter through initialization, load, show and reward, and how its
 * forwarder routes SDK events to the host's two callbacks. loadCalls records the load callback.
 * showCalls records the ad callback that onSuccess hands back, and the load helper wires the two
 * together. The adapter's own version and the SDK version are reported separately and differ.
 * Failures are compared by the recorded first argument, which matches the code as a string.
 */
package com.ogury.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;

import com.admob.mobileads.Calls;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ogury.core.OguryError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OguryOptinVideoAdCustomEventTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final OguryOptinVideoAdCustomEvent video = new OguryOptinVideoAdCustomEvent();
    private final Calls loadCalls = new Calls();
    private final Calls showCalls = new Calls();

    private static Bundle parameter(String parameter) {
        Bundle bundle = new Bundle();
        bundle.putString("parameter", parameter);
        return bundle;
    }

    @SuppressWarnings("unchecked")
    private void load(String parameter) throws InterruptedException {
        // The target is one past the current count, so each load waits only for its own result
        // even as failures pile up in loadCalls.
        int expected = loadCalls.names.size() + 1;
        video.loadRewardedAd(new MediationRewardedAdConfiguration(activity, parameter(parameter), new Bundle()),
                loadCalls.of(MediationAdLoadCallback.class, showCalls.of(MediationRewardedAdCallback.class)));
        loadCalls.await(expected);
    }

    @Test
    public void startsLoadsShowsAndRewards() throws InterruptedException {
        assertEquals("5.4.1", video.getVersionInfo().toString());
        assertEquals("5.4.0", video.getSDKVersionInfo().toString());
        // onSuccess receives the adapter itself as the rewarded ad, which is what later receives
        // showAd.
        load("{\"assetKey\":\"key-1\",\"adUnitId\":\"demo-video\"}");
        assertSame(video, loadCalls.argument("onSuccess"));
        // Unlike the Yandex rewarded flow, this adapter reports an impression before onAdOpened,
        // and all show events go to showCalls.
        video.showAd(activity);
        assertEquals(Arrays.asList("reportAdImpression", "onAdOpened", "onVideoStart", "onUserEarnedReward", "onAdClosed"), showCalls.names);
        RewardItem reward = (RewardItem) showCalls.argument("onUserEarnedReward");
        assertEquals("coins", reward.getType());
        assertEquals(10, reward.getAmount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void failuresAreSentAsTheirCodes() throws InterruptedException {
        // JSON without adUnitId fails with 1, and an unknown ad unit given as a bare string fails
        // with 3.
        load("{\"assetKey\":\"key-1\"}");
        load("other-video");
        assertEquals(Arrays.asList("onFailure", "onFailure"), loadCalls.names);
        assertEquals(Arrays.asList("1", "3"), Arrays.asList(loadCalls.arguments.stream().map(a -> a[0]).toArray()));

        // An error after the load is a failure to show, not a second load result.
        OguryOptinVideoAdCustomEventForwarder forwarder = new OguryOptinVideoAdCustomEventForwarder(
                loadCalls.of(MediationAdLoadCallback.class, showCalls.of(MediationRewardedAdCallback.class)), video);
        // The hand-built forwarder wraps the host's load callback and the adapter. Its onAdLoaded
        // reaches onSuccess, which yields a fresh showCalls callback for the error that follows.
        forwarder.onAdLoaded();
        // SDK code 2003 reaches the host as 3, the same pair as in the Ogury error table.
        forwarder.onAdError(new OguryError(2003));
        assertEquals(Arrays.asList("onFailure", "onFailure", "onSuccess"), loadCalls.names);
        assertEquals(Arrays.asList("onAdFailedToShow"), showCalls.names);
        assertEquals("3", showCalls.argument("onAdFailedToShow"));
    }

    @Test
    public void initializeNeedsAnActivityAndARewardedConfiguration() {
        // Initialization needs both an Activity context and a rewarded configuration. The
        // application context fails, and so does an activity with only a banner configuration.
        Calls calls = new Calls();
        List<MediationConfiguration> rewarded = Collections.singletonList(new MediationConfiguration(AdFormat.REWARDED, parameter("demo-video")));
        video.initialize(RuntimeEnvironment.getApplication(), calls.of(InitializationCompleteCallback.class), rewarded);
        video.initialize(activity, calls.of(InitializationCompleteCallback.class),
                Collections.singletonList(new MediationConfiguration(AdFormat.BANNER, parameter("demo-banner"))));
        video.initialize(activity, calls.of(InitializationCompleteCallback.class), rewarded);
        assertEquals(Arrays.asList("onInitializationFailed", "onInitializationFailed", "onInitializationSucceeded"), calls.names);
    }
}
