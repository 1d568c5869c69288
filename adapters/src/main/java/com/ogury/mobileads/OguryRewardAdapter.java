package com.ogury.mobileads;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.ogury.ed.OguryReward;

/**
 * An adapter class that conforms the AdMob RewardItem interface to the Ogury Reward Item and provides a default reward of 1.
 */
public class OguryRewardAdapter implements RewardItem {

  private final OguryReward reward;

  public OguryRewardAdapter(final OguryReward reward) {
    this.reward = reward;
  }

  @Override
  public String getType() {
    // The reward type is the Ogury reward name, unchanged.
    return reward.getName();
  }

  @Override
  public int getAmount() {
    // Falls back to 1 when the reward value is not a valid integer.
    try {
      // For example, "5" gives 5, while "abc" or null throws and gives 1.
      return Integer.parseInt(reward.getValue());
    } catch (Exception ignored) {
      return 1;
    }
  }
}
