package com.admob.mobileads;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.ogury.ed.OguryReward;

/**
 * Exposes an Ogury reward as an AdMob {@link RewardItem}.
 */
public class OguryRewardAdapter implements RewardItem {

    private final OguryReward reward;

    /**
     * Constructor for OguryRewardAdapter.
     *
     * @param oguryReward type of user reward
     */
    public OguryRewardAdapter(final OguryReward oguryReward) {
        reward = oguryReward;
    }

    /**
     * Get the type of the reward Name: e.g "Coins".
     *
     * @return String Reward's name
     */
    public String getType() {
        return reward.getName();
    }

    /**
     * Get the amount to add to the reward Value: e.g. "10".
     *
     * @return Int quantity of the item rewarded, 1 if the value is not a number
     */
    public int getAmount() {
        // Defaults to 1 so a missing or non-numeric value such as null or "ten" still grants one
        // unit. "10" yields 10.
        int amount = 1;
        try {
            amount = Integer.parseInt(reward.getValue());
        } catch (Exception ignored) {
        }
        return amount;
    }

}
