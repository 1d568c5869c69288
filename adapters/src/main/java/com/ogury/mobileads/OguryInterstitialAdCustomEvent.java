/*
 * Loads and shows an Ogury interstitial for an AdMob custom-event interstitial request. The server
 * parameter is parsed for an asset key and an ad unit id, and loading continues in
 * continueLoadingInterstitialAd, either directly or after the Ogury SDK start succeeds. That
 * method creates the ad, applies a campaign id from the extras, attaches a forwarder that relays
 * events to the AdMob listener, and loads it. showInterstitial later shows the stored ad if it
 * reports loaded.
 */
package com.ogury.mobileads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.admob.mobileads.internal.OguryAdTypes;
import com.admob.mobileads.internal.OguryCampaignIdLoader;
import com.admob.mobileads.internal.OguryConfigurationParser;
import com.admob.mobileads.internal.OguryWrapper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.ogury.ed.OguryInterstitialAd;

/**
 * {@link OguryInterstitialAdCustomEvent} is used by the AdMob mediation SDK
 * to load and show an Ogury Interstitial Ad.
 */
public class OguryInterstitialAdCustomEvent
    implements CustomEventInterstitial
{
  /**
   * Set by continueLoadingInterstitialAd and read by showInterstitial; it stays null when the
   * request fails before the ad is created.
   */
  private OguryInterstitialAd presageInterstitial;

  @Override
  public void requestInterstitialAd(
      Context context,
      CustomEventInterstitialListener customEventInterstitialListener,
      String serverParameter,
      MediationAdRequest mediationAdRequest,
      Bundle customEventExtras) {

    final OguryConfigurationParser configurationParser = new OguryConfigurationParser(serverParameter);

    final String assetKey = configurationParser.getAssetKey();

    // With an asset key, the SDK is started and the parsed ad unit id is loaded after start.
    // Otherwise the raw server parameter serves as the ad unit id; an empty one fails the load.
    if (!TextUtils.isEmpty(assetKey)) {
      String adUnitId = configurationParser.getAdUnitId();
      // The lambda is the start callback. The ad unit id is read before the start, so the later
      // load uses the parsed value.
      OguryWrapper.start(this, OguryAdTypes.INTERSTITIAL, context, assetKey, () -> continueLoadingInterstitialAd(context, adUnitId, customEventExtras, customEventInterstitialListener));
    } else if (!TextUtils.isEmpty(serverParameter)){
      continueLoadingInterstitialAd(context, serverParameter, customEventExtras, customEventInterstitialListener);
    } else {
      customEventInterstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
    }
  }

  /**
   * An empty ad unit id, such as one missing from an asset-key parameter, fails the load as an
   * internal error without creating an ad.
   */
  private void continueLoadingInterstitialAd(Context context, String adUnitId, Bundle customEventExtras, CustomEventInterstitialListener customEventInterstitialListener) {
    if (!TextUtils.isEmpty(adUnitId)) {
      presageInterstitial = new OguryInterstitialAd(context, adUnitId);
      OguryCampaignIdLoader.extractAndSetCampaignId(presageInterstitial, customEventExtras, context.getApplicationContext().getPackageName());
      presageInterstitial.setListener(new OguryInterstitialAdCustomEventForwarder(customEventInterstitialListener));
      presageInterstitial.load();
    } else {
      customEventInterstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR);
    }
  }

  @Override
  public void showInterstitial() {
    // Calling this before the load completes, or after onDestroy, does nothing and reports nothing
    // to AdMob.
    if (presageInterstitial != null && presageInterstitial.isLoaded()) {
      presageInterstitial.show();
    }
  }

  @Override
  public void onDestroy() {
    // Only the reference is cleared; after this, showInterstitial does nothing.
    presageInterstitial = null;
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onResume() {
  }

}
