/*
 * Loads and shows a Yandex rewarded ad through AdMob's adapter-based mediation. One object acts
 * both as the adapter, reporting versions from VersionInfoProvider, and as the rewarded ad that
 * AdMob later shows. loadRewardedAd validates the configuration and parses the "parameter" server
 * value into a block id and consent flag. It then creates and loads a RewardedAd whose events go
 * to a YandexMediationRewardedListener. showAd reads the same stored rewardedAd field, so it only
 * shows once a load has completed.
 */
package com.admob.mobileads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.admob.mobileads.base.AdErrorFactory;
import com.admob.mobileads.base.AdParameters;
import com.admob.mobileads.base.AdRequestCreator;
import com.admob.mobileads.base.ServerParamsParser;
import com.admob.mobileads.base.VersionInfoProvider;
import com.admob.mobileads.base.environment.EnvironmentHelper;
import com.admob.mobileads.rewarded.YandexMediationRewardedListener;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.yama;

import java.util.List;

public class YandexRewarded extends Adapter implements MediationRewardedAd {
    @NonNull
    private final AdRequestCreator adRequestCreator;
    @NonNull
    private final ServerParamsParser serverParamsParser;
    /**
     * Set by each load that passes validation, replacing any earlier ad; read by showAd.
     */
    @Nullable
    private RewardedAd rewardedAd;
    @NonNull
    private final AdErrorFactory errorFactory;
    @NonNull
    private final VersionInfoProvider versionInfoProvider;
    @NonNull
    private final EnvironmentHelper environmentHelper;
    @NonNull
    private final yama rewardedConfigurator;

    public YandexRewarded() {
        adRequestCreator = new AdRequestCreator();
        serverParamsParser = new ServerParamsParser();
        errorFactory = new AdErrorFactory();
        versionInfoProvider = new VersionInfoProvider();
        environmentHelper = new EnvironmentHelper();
        rewardedConfigurator = new yama();
    }

    @Override
    public void initialize(@Nullable final Context context,
                           @Nullable final InitializationCompleteCallback initializationCompleteCallback,
                           @Nullable final List<MediationConfiguration> list) {
    }

    /**
     * Both version methods delegate to VersionInfoProvider, one for this adapter and the other for
     * the Yandex SDK.
     */
    @Override
    public VersionInfo getVersionInfo() {
        return versionInfoProvider.getAdapterVersionInfo();
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        return versionInfoProvider.getSdkVersionInfo();
    }

    @Override
    public void loadRewardedAd(@Nullable final MediationRewardedAdConfiguration mediationConfiguration,
                               @Nullable final MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback) {
        if (mediationAdLoadCallback == null) {
            Log.w("Yandex AdMob Adapter", "Mediation ad load callback is null");
            return;
        }
        // The listener is made before any check so that every failure below, and later the Yandex
        // load events, reach AdMob through the same object, which also receives this instance.
        final YandexMediationRewardedListener adLoadListener =
                new YandexMediationRewardedListener(this, mediationAdLoadCallback);
        // Each failure here is reported to AdMob first, then logged, and returns before any ad
        // object is created.
        if (mediationConfiguration == null) {
            adLoadListener.onAdFailedToLoad(errorFactory.createAdError("Mediation configuration must not be null"));
            Log.w("Yandex AdMob Adapter", "Mediation configuration must not be null");
            return;
        }
        final Bundle serverParameters = mediationConfiguration.getServerParameters();
        if (serverParameters == null) {
            adLoadListener.onAdFailedToLoad(errorFactory.createAdError("Server parameters must not be empty"));
            Log.w("Yandex AdMob Adapter", "Server parameters must not be empty");
            return;
        }
        try {
            // A bundle without the "parameter" key gives null to the parser; any exception raised
            // while reading or parsing it is caught below and reported.
            final AdParameters adParameters =
                    serverParamsParser.parseServerParameters(serverParameters.getString("parameter"));

            final String blockId = adParameters.getBlockId();
            final Context context = mediationConfiguration.getContext();
            // The context comes from this load's configuration, and isEmpty rejects both a null
            // and an empty block id.
            if (TextUtils.isEmpty(blockId) || context == null) {
                adLoadListener.onAdFailedToLoad(errorFactory.createAdError("Invalid request"));
                return;
            }

            final boolean hasUserConsent = adParameters.hasUserConsent();
            final AdRequest adRequest = adRequestCreator.createConfigurationAdRequest(mediationConfiguration);
            rewardedAd = new RewardedAd(context);
            rewardedAd.setBlockId(blockId);
            // The event listener is attached before loadAd so the outcome of the load reaches
            // AdMob.
            rewardedAd.setRewardedAdEventListener(adLoadListener);
            rewardedConfigurator.a(rewardedAd, hasUserConsent);
            rewardedAd.loadAd(adRequest);
        } catch (final Exception exception) {
            adLoadListener.onAdFailedToLoad(errorFactory.createAdError(exception.getMessage()));
        }
    }

    @Override
    public void showAd(@Nullable final Context context) {
        // A show before the load completes, or with no ad at all, only logs a debug line and does
        // not notify AdMob.
        if (rewardedAd != null && rewardedAd.isLoaded()) {
            rewardedAd.show();
        } else {
            Log.d("Yandex AdMob Adapter", "Tried to show a Yandex Mobile Ads SDK rewarded ad before it finished loading. Please try again.");
        }
    }
}
