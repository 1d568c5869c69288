/*
 * Relays Ogury interstitial events one to one to the AdMob custom-event interstitial listener:
 * load, close, display as opened, click, and every error as a load failure.
 */
package com.ogury.mobileads;

import com.admob.mobileads.internal.OguryErrorHandler;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.ogury.core.OguryError;
import com.ogury.ed.OguryInterstitialAdListener;

/**
 * {@link OguryInterstitialAdCustomEventForwarder} forwards {@link com.ogury.ed.OguryInterstitialAd} events to the
 * SDK's {@link CustomEventInterstitialListener}.
 */
public class OguryInterstitialAdCustomEventForwarder
    implements OguryInterstitialAdListener
{
  /**
   * Supplied once by the custom event for a single load.
   */
  private CustomEventInterstitialListener interstitialListener;

  public OguryInterstitialAdCustomEventForwarder(CustomEventInterstitialListener interstitialListener)
  {
    this.interstitialListener = interstitialListener;
  }

  @Override
  public void onAdLoaded() {
    interstitialListener.onAdLoaded();
  }

  @Override
  public void onAdClosed() {
    interstitialListener.onAdClosed();
  }

  @Override
  public void onAdError(OguryError oguryError) {
    // OguryErrorHandler maps Ogury error codes to AdMob codes, and each error is reported as a
    // load failure whatever stage it arises in.
    interstitialListener.onAdFailedToLoad(OguryErrorHandler.getAdMobErrorCode(oguryError.getErrorCode()));
  }

  @Override
  public void onAdDisplayed() {
    // A display is reported to AdMob as the ad opening.
    interstitialListener.onAdOpened();
  }

  @Override
  public void onAdClicked() {
    interstitialListener.onAdClicked();
  }

}
