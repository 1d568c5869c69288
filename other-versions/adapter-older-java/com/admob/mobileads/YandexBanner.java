/*
 * Loads a Yandex banner for AdMob's custom-event banner mediation. requestBannerAd checks its
 * inputs and parses the server parameter string into a block id, size and consent flag. It then
 * builds a BannerAdView and starts its load, while a BannerEventForwarder relays the view's load,
 * failure, click and return events to the AdMob listener. The view is kept in a field shared with
 * onDestroy, which detaches the listener and releases the view.
 */
package com.admob.mobileads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.admob.mobileads.banner.BannerEventForwarder;
import com.admob.mobileads.banner.BannerHelper;
import com.admob.mobileads.base.AdErrorConverter;
import com.admob.mobileads.base.AdParameters;
import com.admob.mobileads.base.AdRequestCreator;
import com.admob.mobileads.base.ServerParamsParser;
import com.admob.mobileads.base.environment.EnvironmentHelper;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.banner.yama;
import com.yandex.mobile.ads.common.AdRequest;

import org.json.JSONException;

/**
 * The {@link com.admob.mobileads.YandexBanner} class is a
 * custom event for showing Yandex banner ads through the AdMob
 * mediation SDK.
 */
public class YandexBanner implements CustomEventBanner {
    /**
     * The helpers are built once in the constructor and reused by every request on this instance.
     */
    @NonNull
    private final AdRequestCreator adRequestCreator;
    @NonNull
    private final ServerParamsParser serverParamsParser;
    @NonNull
    private final BannerHelper bannerHelper;
    @NonNull
    private final EnvironmentHelper environmentHelper;
    @NonNull
    private final yama bannerConfigurator;
    @NonNull
    private final AdErrorConverter adErrorConverter;
    /**
     * Null until a request passes validation, and set back to null by onDestroy; each accepted
     * request assigns a new view here.
     */
    @Nullable
    private BannerAdView bannerView;

    /**
     * Constructs the banner custom event.
     */
    public YandexBanner() {
        adRequestCreator = new AdRequestCreator();
        bannerHelper = new BannerHelper();
        serverParamsParser = new ServerParamsParser();
        environmentHelper = new EnvironmentHelper();
        bannerConfigurator = new yama();
        adErrorConverter = new AdErrorConverter();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        // The listener is detached before destroy so no further Yandex events reach the AdMob
        // listener, and nulling the field makes a second onDestroy call do nothing.
        if (bannerView != null) {
            bannerView.setBannerAdEventListener(null);
            bannerView.destroy();
            bannerView = null;

        }
    }

    @Override
    public void requestBannerAd(@Nullable final Context context,
                                @Nullable final CustomEventBannerListener customEventBannerListener,
                                @Nullable final String serverParameter,
                                @Nullable final AdSize adMobAdSize,
                                @Nullable final MediationAdRequest mediationAdRequest,
                                @Nullable final Bundle adMobExtras) {
        // Without a listener there is nowhere to report any result, so the request ends with only
        // a log line.
        if (customEventBannerListener == null) {
            Log.w("Yandex AdMob Adapter", "customEventBannerListener must not be null");
            return;
        }

        // Both are needed below: the context to measure density and build the view, and the server
        // parameter to parse. A missing one fails with the same error code 1 used by every input
        // failure in this method.
        if (context == null || serverParameter == null) {
            Log.w("Yandex AdMob Adapter", "Invalid initialization parameters");
            customEventBannerListener.onAdFailedToLoad(adErrorConverter.createAdError(1));
            return;
        }

        try {
            final AdParameters adParameters = serverParamsParser.parseServerParameters(serverParameter);
            final String blockId = adParameters.getBlockId();

            // Falls back to the AdMob size when the server parameters give none.
            com.yandex.mobile.ads.banner.AdSize adSize = adParameters.getAdSize();
            // A size from the server parameters always wins. Otherwise the AdMob size is resolved
            // on the screen in dp, so an AdMob 320x50 request becomes a Yandex 320x50 size and a
            // full-width or auto-height one gets the width or height it stands for.
            if (adSize == null && adMobAdSize != null) {
                final float density = context.getResources().getDisplayMetrics().density;
                // Pixels are divided by density and rounded, e.g. a 1080x150 px size on a 2.625
                // density screen gives 411.43 and 57.14, rounded to 411x57 dp.
                adSize = new com.yandex.mobile.ads.banner.AdSize(Math.round(adMobAdSize.getWidthInPixels(context) / density),
                        Math.round(adMobAdSize.getHeightInPixels(context) / density));
            }
            // isEmpty treats a null and an empty block id alike, and adSize is still null only
            // when neither the server parameters nor AdMob gave a size.
            if (TextUtils.isEmpty(blockId) || adSize == null) {
                customEventBannerListener.onAdFailedToLoad(adErrorConverter.createAdError(1));
                return;
            }

            final boolean hasUserConsent = adParameters.hasUserConsent();
            final AdRequest adRequest = adRequestCreator.createAdRequest(mediationAdRequest);
            // Size, block id and the forwarder are all attached before loadAd, so the outcome of
            // the load reaches the AdMob listener.
            bannerView = new BannerAdView(context);
            bannerView.setAdSize(adSize);
            bannerView.setBlockId(blockId);
            bannerConfigurator.a(bannerView, hasUserConsent);
            final BannerEventForwarder eventForwarder =
                    new BannerEventForwarder(bannerView, customEventBannerListener);
            bannerView.setBannerAdEventListener(eventForwarder);
            bannerView.loadAd(adRequest);
        } catch (final JSONException exception) {
            customEventBannerListener.onAdFailedToLoad(adErrorConverter.createAdError(1));
        }

    }

}
