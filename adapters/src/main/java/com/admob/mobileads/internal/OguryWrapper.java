package com.admob.mobileads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.admob.mobileads.BuildConfig;
import com.ogury.sdk.Ogury;
import com.ogury.sdk.OguryConfiguration;

/**
 * start ogury sdk
 */
public class OguryWrapper {
    private static final String MODULE_VERSION = "gam_ce_version";
    private static final String ADMOB_VERSION = "gam_mediation_version";
    private static final String UNKNOWN_PACKAGE = "unknown";
    private static final String ADAPTER_PREFIX = "gam_";
    private static final String ADAPTER_SUFFIX = "_package_adapter";

    /**
     * Build the configuration in background, then start the Ogury SDK on the main thread.
     * @param adapterObject source for the adapter package in monitoring information
     * @param adType adapter type
     * @param context application's context
     * @param assetKey publisher's asset key
     * @param oguryStartCallback callback used to know the sdk start state
     */
    public static void start(Object adapterObject, String adType, Context context, String assetKey, OguryStartCallback oguryStartCallback) {
        // Each call starts its own background thread, keeping the resource read and configuration
        // build off the caller's thread.
        new Thread(
                () -> {
                    OguryConfiguration oguryConfiguration =
                            new OguryConfiguration.Builder(context, assetKey)
                                    .putMonitoringInfo(MODULE_VERSION, BuildConfig.VERSION_NAME)
                                    .putMonitoringInfo(ADMOB_VERSION, OguryAdMobVersionExtractor.getAdMobVersion(context))
                                    .putMonitoringInfo(ADAPTER_PREFIX + adType + ADAPTER_SUFFIX, getAdapterPackage(adapterObject))
                                    .build();
                    startSdkAndNotifyCallbackOnMainThread(oguryStartCallback, oguryConfiguration);
                }).start();
    }

    /**
     * Start SDK & notify the provided callback of success.
     * @param oguryStartCallback callback notified once the SDK is started
     * @param oguryConfiguration configuration to start the SDK
     */
    private static void startSdkAndNotifyCallbackOnMainThread(OguryStartCallback oguryStartCallback, OguryConfiguration oguryConfiguration) {
        new Handler(Looper.getMainLooper()).post(
                () -> {
                    // Ogury.start and the callback run on the main thread in this order, so
                    // onSuccess fires only after start returns. A null callback throws here.
                    Ogury.start(oguryConfiguration);
                    oguryStartCallback.onSuccess();
                });
    }

    private static String getAdapterPackage(Object adapter) {
        try {
            // A null adapter, or a class without package information, yields "unknown".
            return adapter.getClass().getPackage().getName();
        } catch (Exception e) {
            return UNKNOWN_PACKAGE;
        }
    }

}
