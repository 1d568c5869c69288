/*
 * Loads an Ogury banner for an AdMob custom-event banner request. The requested AdSize is
 * converted to dp and mapped to an Ogury banner size, and the server parameter is parsed for an
 * asset key and an ad unit id. With an asset key, the Ogury SDK is started first and loading
 * resumes in its success callback; otherwise the raw server parameter is used as the ad unit id.
 * The single banner view field is created on each request, loaded by continueLoadingBannerAd with
 * a forwarder that relays its events, and destroyed in onDestroy.
 */
package com.ogury.mobileads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.admob.mobileads.internal.OguryAdTypes;
import com.admob.mobileads.internal.OguryBannerSizeCalculator;
import com.admob.mobileads.internal.OguryCampaignIdLoader;
import com.admob.mobileads.internal.OguryConfigurationParser;
import com.admob.mobileads.internal.OguryStartCallback;
import com.admob.mobileads.internal.OguryWrapper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.ogury.ed.OguryBannerAdSize;
import com.ogury.ed.OguryBannerAdView;

/**
 * {@link OguryBannerAdCustomEvent} is used by AdMob SDK to load
 * an Ogury banner ad.
 */
public class OguryBannerAdCustomEvent implements CustomEventBanner {

  /**
   * Replaced on every requestBannerAd call; continueLoadingBannerAd and onDestroy act on whichever
   * view the latest request created.
   */
  private OguryBannerAdView oguryBannerAdView;

  @Override
  public void requestBannerAd(
      final Context context,
      final CustomEventBannerListener customEventBannerListener,
      final String serverParameter,
      final AdSize adSize,
      final MediationAdRequest mediationAdRequest,
      final Bundle serverParameters) {

    final OguryConfigurationParser configurationParser = new OguryConfigurationParser(serverParameter);
    // Created before any check, so even a request that fails early leaves a view for onDestroy to
    // destroy.
    oguryBannerAdView = new OguryBannerAdView(context, null);
    // A null size means the requested AdSize, resolved on the screen in dp, has no matching Ogury
    // banner size, which is reported below as no fill.
    final float density = context.getResources().getDisplayMetrics().density;
    // Dividing pixel sizes by the screen density gives dp. For example, a 320x50 dp AdSize on a
    // density of 2.0 reports 640x100 pixels, which rounds back to 320x50.
    final OguryBannerAdSize oguryBannerAdSize = OguryBannerSizeCalculator.getBannerAdSize(Math.round(adSize.getWidthInPixels(context) / density), Math.round(adSize.getHeightInPixels(context) / density));
    // An empty server parameter fails as an internal error before the size result is checked, so
    // it takes precedence over a no-fill result.
    if (TextUtils.isEmpty(serverParameter)) {
      customEventBannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
      return;
    }
    if (oguryBannerAdSize != null) {
      oguryBannerAdView.setAdSize(oguryBannerAdSize);
      final String assetKey = configurationParser.getAssetKey();
      if (!TextUtils.isEmpty(assetKey)) {
        String adUnitId = configurationParser.getAdUnitId();
        // The SDK is started with this custom event and the banner ad type. The parsed ad unit id
        // is used only inside onSuccess.
        OguryWrapper.start(this, OguryAdTypes.BANNER, context, assetKey, new OguryStartCallback() {
          @Override
          public void onSuccess() {
            continueLoadingBannerAd(context, adUnitId, customEventBannerListener, serverParameters);
          }
        });

      } else {
        // Without an asset key, the whole server parameter is treated as the ad unit id and no SDK
        // start is made here.
        continueLoadingBannerAd(context, serverParameter, customEventBannerListener, serverParameters);
      }
    } else {
      customEventBannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }
  }

  /**
   * An empty ad unit id, including one the parser did not find after an asset-key start, fails as
   * an internal error. Otherwise the unit and the campaign id from the extras are set before the
   * listener is attached and the load starts.
   */
  private void continueLoadingBannerAd(Context context, String adUnitId, CustomEventBannerListener customEventBannerListener, Bundle serverParameters) {
    if (!TextUtils.isEmpty(adUnitId)) {
      oguryBannerAdView.setAdUnit(adUnitId);
      OguryCampaignIdLoader.extractAndSetCampaignId(oguryBannerAdView, serverParameters, context.getApplicationContext().getPackageName());

      // The forwarder holds the view so that AdMob receives it when the load succeeds.
      final OguryBannerAdCustomEventForwarder oguryBannerEventForwarder = new OguryBannerAdCustomEventForwarder(customEventBannerListener, oguryBannerAdView);
      oguryBannerAdView.setListener(oguryBannerEventForwarder);
      oguryBannerAdView.loadAd();
    } else {
      customEventBannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
    }
  }

  @Override
  public void onDestroy() {
    // The field is null until requestBannerAd has run, hence the check.
    if (oguryBannerAdView != null) {
      oguryBannerAdView.destroy();
    }
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onResume() {
  }

}
