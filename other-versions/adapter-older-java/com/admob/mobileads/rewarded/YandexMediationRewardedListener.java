/*
 * Forwards the events of one Yandex rewarded ad to the AdMob mediation callbacks. A successful
 * load hands the rewarded ad to the load callback and keeps the per-ad callback it returns. Show,
 * dismiss, leave-application and reward events go to that kept callback. A failed load converts
 * the Yandex error and reports it through the load callback instead.
 */
package com.admob.mobileads.rewarded;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.admob.mobileads.base.AdErrorConverter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

public class YandexMediationRewardedListener implements RewardedAdEventListener {
    @NonNull
    private final MediationRewardedAd rewardedAd;
    @NonNull
    private MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> mediationAdLoadCallback;
    @NonNull
    private AdErrorConverter errorMapper;
    /**
     * Null until onAdLoaded stores the result of onSuccess, so show-time events that arrive before
     * that are dropped by the null checks.
     */
    @Nullable
    private MediationRewardedAdCallback rewardedAdCallback;

    public YandexMediationRewardedListener(
            @NonNull MediationRewardedAd rewardedAd,
            @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> callback) {
        this.rewardedAd = rewardedAd;
        mediationAdLoadCallback = callback;
        errorMapper = new AdErrorConverter();
    }

    @Override
    public void onAdLoaded() {
        // Keeping this result is what lets every later event reach the AdMob side.
        rewardedAdCallback = mediationAdLoadCallback.onSuccess(rewardedAd);
    }

    @Override
    public void onAdFailedToLoad(@Nullable AdRequestError adRequestError) {
        AdError adError = errorMapper.convert(adRequestError);
        mediationAdLoadCallback.onFailure(adError);
    }

    @Override
    public void onAdShown() {
        if (rewardedAdCallback != null) {
            rewardedAdCallback.onAdOpened();
            // A single Yandex shown event is reported as both opened and video start, in this
            // order.
            rewardedAdCallback.onVideoStart();
        }
    }

    @Override
    public void onAdDismissed() {
        if (rewardedAdCallback != null) {
            rewardedAdCallback.onAdClosed();
        }
    }

    @Override
    public void onLeftApplication() {
        if (rewardedAdCallback != null) {
            // Leaving the application is reported as an ad click.
            rewardedAdCallback.reportAdClicked();
        }
    }

    @Override
    public void onReturnedToApplication() {
    }

    @Override
    public void onRewarded(@NonNull Reward rewardItem) {
        if (rewardedAdCallback != null) {
            // The Yandex reward is wrapped so AdMob receives it as its own reward type.
            rewardedAdCallback.onUserEarnedReward(new YandexRewardItem(rewardItem));
        }
    }
}
