package com.admob.mobileads.rewarded

import com.google.android.gms.ads.rewarded.RewardItem
import com.yandex.mobile.ads.rewarded.Reward

/**
 * Exposes a Yandex Mobile SDK reward as an AdMob [RewardItem].
 */
internal class RewardMapper(private val reward: Reward) : RewardItem {

    override fun getType(): String = reward.type

    override fun getAmount(): Int = reward.amount
}
