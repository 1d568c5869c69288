/*
 * Drives one ad adapter the way a host would and prints what passes between them. host picks a
 * path by the interface the adapter implements; on each path the adapter gets a proxy from
 * printing, and idle lets callbacks that arrive later come in before the next step. The proxies
 * share three fields with the test: each call they take raises calls, idle compares calls with
 * seen to tell when something new came, and onAdLoaded or onSuccess stores the ad in loaded, which
 * decides whether the show or click step runs. appStart reads none of the -D properties.
 */
package com.admob.mobileads.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventNative;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ogury.ed.OguryThumbnailAdListener;
import com.ogury.mobileads.OguryThumbnailAdForGoogle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Does the host ads SDK's part under Robolectric: creates the custom event or adapter named by
 * -Dadapter, requests an ad with the server parameter -Dparameter (banners in the size -Dsize,
 * 320x50 by default), prints every call the adapter makes on the host's listener or callback, shows
 * a loaded ad, then destroys the custom event; for OguryThumbnailAdForGoogle it does an app's part.
 * appStart does the app start's part.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * Set by a printing proxy on onAdLoaded or onSuccess to the first argument, or to Boolean.TRUE
     * when the call has no arguments; it stays null when loading failed, and that skips the show
     * or click step.
     */
    private Object loaded;
    /**
     * Number of non-Object calls that all printing proxies have taken so far; it only grows.
     */
    private int calls;
    /**
     * Value of calls at the end of the last idle, so calls == seen means no new call has arrived
     * since then.
     */
    private int seen;

    @Test
    public void host() throws Exception {
        String parameter = System.getProperty("parameter", "");
        // "320x50" splits into ["320", "50"]; a value without an x leaves one element, and size[1]
        // then throws, but only on the banner path.
        String[] size = System.getProperty("size", "320x50").split("x");
        // There is no default here: without -Dadapter, getProperty returns null and Class.forName
        // throws NullPointerException.
        Class<?> adapterClass = Class.forName(System.getProperty("adapter"));
        // setup takes the activity through create, start and resume, so it can hold content views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        System.out.println("host: " + adapterClass.getName() + " with " + parameter);
        // Checked before instantiation because this class is built with an activity and an ad unit
        // id in app, not through a no-argument constructor.
        if (adapterClass == OguryThumbnailAdForGoogle.class) {
            app(activity, parameter);
            return;
        }
        // Needs an accessible no-argument constructor; otherwise newInstance throws before any
        // request.
        Object adapter = adapterClass.getDeclaredConstructor().newInstance();

        // The first matching interface wins, so an adapter implementing several takes only the
        // first branch; anything that is none of the three is cast to Adapter below and throws
        // ClassCastException if it isn't one.
        if (adapter instanceof CustomEventBanner) {
            ((CustomEventBanner) adapter).requestBannerAd(activity, printing(CustomEventBannerListener.class), parameter,
                    new AdSize(Integer.parseInt(size[0]), Integer.parseInt(size[1])), REQUEST, null);
            idle();
            // Only a View can be shown; a failed load leaves loaded null and a non-View result
            // skips this step.
            if (loaded instanceof View) {
                activity.setContentView((View) loaded);
                ((View) loaded).performClick();
                // Waits for the calls that the click makes the adapter send to the listener.
                idle();
            }
        } else if (adapter instanceof CustomEventInterstitial) {
            CustomEventInterstitial interstitial = (CustomEventInterstitial) adapter;
            interstitial.requestInterstitialAd(activity, printing(CustomEventInterstitialListener.class), parameter, REQUEST, null);
            idle();
            // Any non-null value counts, including Boolean.TRUE from an onAdLoaded with no
            // arguments.
            if (loaded != null) {
                interstitial.showInterstitial();
                idle();
            }
        } else if (adapter instanceof CustomEventNative) {
            ((CustomEventNative) adapter).requestNativeAd(activity, printing(CustomEventNativeListener.class), parameter, REQUEST, null);
            idle();
            // The asset maps are empty, so the click lands on the container itself.
            if (loaded instanceof UnifiedNativeAdMapper) {
                FrameLayout container = new FrameLayout(activity);
                activity.setContentView(container);
                ((UnifiedNativeAdMapper) loaded).trackViews(container, Collections.emptyMap(), Collections.emptyMap());
                container.performClick();
                idle();
            }
        } else {
            Adapter mediationAdapter = (Adapter) adapter;
            Bundle serverParameters = new Bundle();
            serverParameters.putString("parameter", parameter);
            // The one configuration has the REWARDED format and the same bundle that the load
            // below uses.
            mediationAdapter.initialize(activity, printing(InitializationCompleteCallback.class),
                    Collections.singletonList(new MediationConfiguration(AdFormat.REWARDED, serverParameters)));
            idle();
            // Printed after initialization has been given time to finish.
            System.out.println("getVersionInfo() = " + mediationAdapter.getVersionInfo());
            System.out.println("getSDKVersionInfo() = " + mediationAdapter.getSDKVersionInfo());
            mediationAdapter.loadRewardedAd(new MediationRewardedAdConfiguration(activity, serverParameters, new Bundle()),
                    printing(MediationAdLoadCallback.class));
            idle();
            // Here loaded holds the MediationRewardedAd from onSuccess; the callback returned for
            // it is itself a printing proxy, so events during showAd are printed too.
            if (loaded != null) {
                ((com.google.android.gms.ads.mediation.MediationRewardedAd) loaded).showAd(activity);
                idle();
            }
        }
        // Adapter implementations take no destroy step here; only custom events are torn down.
        if (adapter instanceof CustomEvent) {
            ((CustomEvent) adapter).onDestroy();
            System.out.println("host: onDestroy()");
        }
    }

    /**
     * Does the app start's part: creates each content provider that the package's manifest
     * declares, with its ProviderInfo, as Android does before the application starts, and prints
     * what they log.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void appStart() throws Exception {
        // Sends android.util.Log output to the console, so provider logs show among the printed
        // lines.
        ShadowLog.stream = System.out;
        Context application = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            System.out.println("app start: " + provider.name + " for " + provider.authority);
            // Passing the ProviderInfo lets the provider be attached with its manifest authority,
            // as at a real start; the cast is unchecked, so a name that isn't a ContentProvider
            // fails only later.
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /** Does an app's part for OguryThumbnailAdForGoogle: a subclass, load, show, destroy. */
    private void app(Activity activity, String adUnitId) throws InterruptedException {
        // The empty braces make an anonymous subclass, as an app extending the class would.
        OguryThumbnailAdForGoogle thumbnail = new OguryThumbnailAdForGoogle(activity, adUnitId) {
        };
        // Set before load, so the load's own callbacks are printed.
        thumbnail.setListener(printing(OguryThumbnailAdListener.class));
        thumbnail.load();
        idle();
        // show runs after the wait whether or not a load was reported.
        thumbnail.show(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // For each child that is a non-empty ViewGroup, prints its class name and its first child;
        // any other child is printed whole.
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            System.out.println("app: the activity's content holds " + (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0
                    ? child.getClass().getSimpleName() + " with " + ((ViewGroup) child).getChildAt(0) : child));
        }
        thumbnail.destroy();
        System.out.println("app: destroy()");
    }

    /** A listener or callback that prints each call with its arguments and keeps the loaded ad. */
    @SuppressWarnings("unchecked")
    private <T> T printing(Class<T> type) {
        // The proxy implements only the given interface, so the adapter sees exactly that type.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // toString returns the interface's simple name; equals and hashCode are answered by
            // this HostExample instance.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("toString") ? type.getSimpleName() : method.invoke(this, args);
            }
            // Counted before printing, so a call made from another thread is already visible to
            // idle's loop check.
            calls++;
            System.out.println(method.getName() + "(" + (args == null ? "" : Arrays.stream(args).map(HostExample::describe)
                    .collect(Collectors.joining(", "))) + ")");
            // onAdLoaded comes from the custom event listeners and onSuccess from
            // MediationAdLoadCallback; either marks a loaded ad.
            if (method.getName().equals("onAdLoaded") || method.getName().equals("onSuccess")) {
                loaded = args == null ? Boolean.TRUE : args[0];
            }
            // onSuccess has to hand the adapter a MediationRewardedAdCallback, so it returns a new
            // printing proxy; every other call gets null, which fits void methods.
            return method.getName().equals("onSuccess") ? printing(MediationRewardedAdCallback.class) : null;
        });
    }

    /**
     * A RewardItem prints as its type and amount; anything else goes through String.valueOf, so
     * null prints as "null".
     */
    private static String describe(Object argument) {
        return argument instanceof RewardItem
                ? "RewardItem{type=" + ((RewardItem) argument).getType() + ", amount=" + ((RewardItem) argument).getAmount() + "}"
                : String.valueOf(argument);
    }

    /**
     * Runs the main looper until the adapter has called the host since the last run (some calls
     * come after the SDK's start on another thread), for 3 seconds at most.
     */
    private void idle() throws InterruptedException {
        // 150 rounds of 20 ms give 3 seconds at most; the loop stops at the first new call, and
        // does not run at all if a call came in before idle was entered.
        for (int i = 0; i < 150 && calls == seen; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more run handles tasks posted together with the new call.
        shadowOf(Looper.getMainLooper()).idle();
        // Moving seen forward makes the next idle wait for a later call, not this one.
        seen = calls;
    }

    /**
     * Shared by all three custom-event paths: keyword "example", no location, and -1 passed as the
     * child-directed tag.
     */
    private static final NativeMediationAdRequest REQUEST = new NativeMediationAdRequest() {
        @Override
        public Set<String> getKeywords() {
            return Collections.singleton("example");
        }

        @Override
        public Location getLocation() {
            return null;
        }

        @Override
        public int taggedForChildDirectedTreatment() {
            return -1;
        }
    };
}
