/*
 * Checks the fixed rules the Ogury adapters apply, each by calling its helper directly, without
 * loading an ad. It covers which configuration keys are read, which banner size a requested size
 * falls into, how error codes map in each direction, and how a reward's value becomes an amount.
 */
package com.admob.mobileads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.admob.mobileads.OguryRewardAdapter;
import com.ogury.ed.OguryBannerAdSize;
import com.ogury.ed.OguryReward;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OguryRulesTest {
    @Test
    public void configurationKeysAndTheirFallbacks() {
        OguryConfigurationParser current = new OguryConfigurationParser("{\"assetKey\":\"a\",\"apiKey\":\"b\",\"adUnitId\":\"c\",\"unitId\":\"d\"}");
        assertEquals("a", current.getAssetKey());
        assertEquals("c", current.getAdUnitId());
        // When assetKey and adUnitId are absent, apiKey and unitId are read instead. A null,
        // non-JSON or empty-object parameter gives empty strings, not null.
        OguryConfigurationParser old = new OguryConfigurationParser("{\"apiKey\":\"b\",\"unitId\":\"d\"}");
        assertEquals("b", old.getAssetKey());
        assertEquals("d", old.getAdUnitId());
        for (String parameter : new String[]{null, "demo-banner", "{}"}) {
            assertEquals("", new OguryConfigurationParser(parameter).getAssetKey());
            assertEquals("", new OguryConfigurationParser(parameter).getAdUnitId());
        }
    }

    @Test
    public void bannerSizesFitUpToOneAndAHalfTimes() {
        // A size fits a banner when it is at least the banner's size and below one and a half
        // times it. For 320 by 50 that bound is 480 by 75, so 479 by 74 fits, while a width of 480
        // or 319 or a height of 75 does not.
        assertEquals(OguryBannerAdSize.SMALL_BANNER_320x50, OguryBannerSizeCalculator.getBannerAdSize(479, 74));
        assertEquals(OguryBannerAdSize.MPU_300x250, OguryBannerSizeCalculator.getBannerAdSize(300, 250));
        assertNull(OguryBannerSizeCalculator.getBannerAdSize(480, 50));
        assertNull(OguryBannerSizeCalculator.getBannerAdSize(320, 75));
        assertNull(OguryBannerSizeCalculator.getBannerAdSize(319, 50));
    }

    @Test
    public void errorCodesBothWays() {
        int[][] toAdMob = {{0, 2}, {2000, 1}, {2002, 0}, {2006, 0}, {2003, 3}};
        for (int[] code : toAdMob) {
            assertEquals(code[1], OguryErrorHandler.getAdMobErrorCode(code[0]));
        }
        // Several Ogury codes map to host code 0, so the reverse table picks one of them: 0 goes
        // back to 2006.
        int[][] toOgury = {{0, 2006}, {2, 0}, {3, 2000}};
        for (int[] code : toOgury) {
            assertEquals(code[1], OguryErrorHandler.translateMopubToOgury(code[0]));
        }
    }

    @Test
    public void aRewardThatIsNotANumberCountsOne() {
        // A reward value that does not parse as a number, or is null, counts as 1 in both reward
        // adapter classes.
        for (String value : new String[]{"ten", null}) {
            OguryReward reward = new OguryReward("coins", value);
            assertEquals(1, new OguryRewardAdapter(reward).getAmount());
            assertEquals(1, new com.ogury.mobileads.OguryRewardAdapter(reward).getAmount());
        }
        assertEquals(10, new OguryRewardAdapter(new OguryReward("coins", "10")).getAmount());
    }
}
