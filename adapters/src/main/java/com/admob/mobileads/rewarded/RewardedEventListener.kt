/*
 * Connects a Yandex rewarded ad's load and event callbacks to AdMob's mediation rewarded API. A
 * successful load passes mediationRewardedAd to the load callback and keeps the
 * MediationRewardedAdCallback it returns. A failed load sends a converted error instead. Until
 * success, that callback is null and the ad events are dropped.
 */
package com.admob.mobileads.rewarded

import com.admob.mobileads.base.AdErrorConverter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener

internal class RewardedEventListener(
    private val mediationRewardedAd: MediationRewardedAd,
    private val mediationAdLoadCallback: MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback>,
) : RewardedAdEventListener {
    private val errorMapper: AdErrorConverter = AdErrorConverter()
    private var rewardedCallback: MediationRewardedAdCallback? = null

    override fun onRewarded(reward: Reward) {
        rewardedCallback?.onUserEarnedReward(RewardMapper(reward))
    }


    override fun onAdClicked() {
        rewardedCallback?.reportAdClicked()
    }

    /**
     * Leaving the app, returning and impressions are not forwarded to AdMob by this listener.
     */
    override fun onLeftApplication() {}

    override fun onReturnedToApplication() {}

    override fun onImpression(impressionData: ImpressionData?) {}

    override fun onAdDismissed() {
        rewardedCallback?.onAdClosed()
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        mediationAdLoadCallback.onFailure(errorMapper.convertError(error))
    }

    override fun onAdLoaded() {
        rewardedCallback = mediationAdLoadCallback.onSuccess(mediationRewardedAd)
    }

    override fun onAdShown() {
        // Showing is reported to AdMob as the ad opening and then the video starting.
        rewardedCallback?.onAdOpened()
        rewardedCallback?.onVideoStart()
    }
}
