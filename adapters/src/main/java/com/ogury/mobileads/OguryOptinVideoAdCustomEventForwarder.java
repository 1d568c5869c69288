/*
 * Turns Ogury opt-in video events into AdMob rewarded-ad callbacks in two phases. Until the load
 * succeeds, only the load callback is used. onAdLoaded stores the MediationRewardedAdCallback that
 * onSuccess returns, and from then on display, click, close, reward and error events go to it.
 * Display, click, close and reward events that arrive before that callback exists are dropped.
 */
package com.ogury.mobileads;

import com.admob.mobileads.internal.OguryErrorHandler;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.ogury.core.OguryError;
import com.ogury.ed.OguryOptinVideoAdListener;
import com.ogury.ed.OguryReward;

/**
 * {@link OguryOptinVideoAdCustomEventForwarder} forwards {@link com.ogury.ed.OguryOptinVideoAd} events to the
 * SDK's {@link MediationAdLoadCallback} and {@link MediationRewardedAdCallback}.
 */
public class OguryOptinVideoAdCustomEventForwarder
        implements OguryOptinVideoAdListener
{
  /**
   * Supplied by the adapter for one load request.
   */
  private MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationLoadCallback;
  private MediationRewardedAd mediationRewardedAd;
  /**
   * Null until onAdLoaded. Once set, it marks the ad as loaded and turns errors from load failures
   * into show failures.
   */
  private MediationRewardedAdCallback mediationRewardedAdCallback;

  public OguryOptinVideoAdCustomEventForwarder(MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback, MediationRewardedAd mediationRewardedAd) {
    mediationLoadCallback = mediationAdLoadCallback;
    this.mediationRewardedAd = mediationRewardedAd;
  }

  @Override
  public void onAdLoaded() {
    if(mediationLoadCallback != null) {
      mediationRewardedAdCallback = mediationLoadCallback.onSuccess(mediationRewardedAd);
    }
  }

  @Override
  public void onAdDisplayed() {
    if(mediationRewardedAdCallback != null) {
      // One display reports an impression, opens the ad and starts the video, in that order.
      mediationRewardedAdCallback.reportAdImpression();
      mediationRewardedAdCallback.onAdOpened();
      mediationRewardedAdCallback.onVideoStart();
    }
  }

  @Override
  public void onAdClicked() {
    if(mediationRewardedAdCallback != null) {
      // A click is reported as a click only.
      mediationRewardedAdCallback.reportAdClicked();
    }
  }

  @Override
  public void onAdClosed() {
    if(mediationRewardedAdCallback != null) {
      mediationRewardedAdCallback.onAdClosed();
    }
  }

  @Override
  public void onAdError(OguryError oguryError) {
    // Ogury codes are translated to AdMob codes and sent as strings. Errors after a successful
    // load are failures to show.
    String adMobErrorCode = String.valueOf(OguryErrorHandler.getAdMobErrorCode(oguryError.getErrorCode()));
    if(mediationRewardedAdCallback != null) {
      mediationRewardedAdCallback.onAdFailedToShow(adMobErrorCode);
    } else if(mediationLoadCallback != null) {
      mediationLoadCallback.onFailure(adMobErrorCode);
    }
  }

  @Override
  public void onAdRewarded(OguryReward oguryReward) {
    if(mediationRewardedAdCallback != null) {
      // The reward type and amount come through OguryRewardAdapter, which gives 1 when the value
      // string is not an integer.
      mediationRewardedAdCallback.onUserEarnedReward(new OguryRewardAdapter(oguryReward));
    }
  }
}
