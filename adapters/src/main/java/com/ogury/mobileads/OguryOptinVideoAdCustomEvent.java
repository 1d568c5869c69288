/*
 * Serves Ogury opt-in video ads as AdMob rewarded ads through the mediation Adapter API, acting
 * both as the adapter and as the MediationRewardedAd it returns. initialize succeeds only with an
 * Activity context and at least one rewarded configuration. loadRewardedAd reads the server
 * parameter, starts the Ogury SDK when an asset key is present, and then creates and loads the
 * video in initOptinVideo with a forwarder. The forwarder passes this object to AdMob when the
 * load succeeds, after which AdMob calls showAd to play the stored video.
 */
package com.ogury.mobileads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.admob.mobileads.internal.OguryAdTypes;
import com.admob.mobileads.internal.OguryCampaignIdLoader;
import com.admob.mobileads.internal.OguryConfigurationParser;
import com.admob.mobileads.internal.OguryVersionUtil;
import com.admob.mobileads.internal.OguryWrapper;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.VersionInfo;
import com.ogury.ed.OguryOptinVideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link OguryOptinVideoAdCustomEvent} is used by the AdMob mediation SDK
 * to load and show an Ogury Optin Video Ad.
 */
public class OguryOptinVideoAdCustomEvent
        extends Adapter
        implements MediationRewardedAd
{

    /**
     * Created by initOptinVideo for each load and read by showAd; the most recent load replaces
     * any earlier video.
     */
    private OguryOptinVideoAd oguryOptinVideo;

    @Override
    public void loadRewardedAd(MediationRewardedAdConfiguration mediationRewardedAdConfiguration,
                               MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback)
    {

        // The configuration string arrives under the "parameter" key of the server parameters
        // bundle, and the parser reads an asset key and an ad unit id from it.
        final String parameter = mediationRewardedAdConfiguration.getServerParameters().getString("parameter");
        final OguryConfigurationParser configurationParser = new OguryConfigurationParser(parameter);

        final String assetKey = configurationParser.getAssetKey();
        if (!TextUtils.isEmpty(assetKey)) {
            String adUnitId = configurationParser.getAdUnitId();
            OguryWrapper.start(this, OguryAdTypes.OPTIN_VIDEO, mediationRewardedAdConfiguration.getContext(), assetKey, () -> continueLoadingRewardedAd(adUnitId, mediationAdLoadCallback, mediationRewardedAdConfiguration));
        } else {
            // Without an asset key, the raw parameter is used as the ad unit id.
            continueLoadingRewardedAd(parameter, mediationAdLoadCallback, mediationRewardedAdConfiguration);
        }

    }

    /**
     * An empty ad unit id fails with ERROR_CODE_INVALID_REQUEST, sent as its decimal string,
     * before any video is created.
     */
    private void continueLoadingRewardedAd(String adUnitId, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback, MediationRewardedAdConfiguration mediationRewardedAdConfiguration) {
        if (!TextUtils.isEmpty(adUnitId)) {
            initOptinVideo(mediationRewardedAdConfiguration.getContext(), adUnitId, mediationAdLoadCallback, mediationRewardedAdConfiguration.getMediationExtras());
        } else {
            mediationAdLoadCallback.onFailure(String.valueOf(AdRequest.ERROR_CODE_INVALID_REQUEST));
        }
    }

    @Override
    public void initialize(Context context, InitializationCompleteCallback initializationCompleteCallback, List<MediationConfiguration> configurations) {
        // A non-Activity context fails initialization at once, before any configuration is read.
        if(!(context instanceof Activity)) {
            initializationCompleteCallback.onInitializationFailed("Ogury SDK requires an Activity context to initialize");
            return;
        }

        List<String> adUnitIDs = new ArrayList<>();
        // Only REWARDED configurations count. Bundle.getString gives null for a missing key, and a
        // null parameter still adds an entry.
        for(MediationConfiguration mediationConfiguration : configurations) {
            if(mediationConfiguration.getFormat() == AdFormat.REWARDED) {
                adUnitIDs.add(mediationConfiguration.getServerParameters().getString("parameter"));
            }
        }

        // Only whether the list is empty decides the outcome; the collected ids are not checked
        // here.
        if(adUnitIDs.isEmpty()) {
            initializationCompleteCallback.onInitializationFailed("Ogury SDK requires an AdUnitId for Optin Video");
            return;
        }

        initializationCompleteCallback.onInitializationSucceeded();
    }

    @Override
    public VersionInfo getVersionInfo() {
        return OguryVersionUtil.getVersionInfo();
    }

    @Override
    public VersionInfo getSDKVersionInfo() {
        return OguryVersionUtil.getSDKVersionInfo();
    }

    @Override
    public void showAd(Context context) {
        // The context argument is not used. Nothing happens when no video has been created or it
        // has not finished loading.
        if (oguryOptinVideo != null && oguryOptinVideo.isLoaded()) {
            oguryOptinVideo.show();
        }
    }

    /**
     * The forwarder receives this adapter so that a successful load hands AdMob this object as the
     * rewarded ad. The listener is set before load so that the load result reaches it.
     */
    private void initOptinVideo(Context context, String adUnit, MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback, Bundle bundle) {
        oguryOptinVideo = new OguryOptinVideoAd(context, adUnit);
        OguryCampaignIdLoader.extractAndSetCampaignId(oguryOptinVideo, bundle, context.getApplicationContext().getPackageName());
        oguryOptinVideo.setListener(new OguryOptinVideoAdCustomEventForwarder(mediationAdLoadCallback, this));
        oguryOptinVideo.load();
    }
}
