package com.admob.mobileads.internal;

import com.ogury.ed.OguryBannerAdSize;

/**
 * calculate banner size
 */
public class OguryBannerSizeCalculator {

    private OguryBannerSizeCalculator() {
    }

    /**
     * Fits when the AdMob slot is at least the Ogury size but less than 1.5 times it in both
     * dimensions. For 320x50 that means widths 320 to 479 and heights 50 to 74.
     */
    private static boolean canIncludeSize(OguryBannerAdSize oguryBannerSize, int admobWidth, int admobHeight) {
        if ((admobHeight < oguryBannerSize.getHeight()) || (admobWidth < oguryBannerSize.getWidth())) {
            return false;
        }

        // the AdMob size must not exceed the Ogury size by this factor in either dimension
        float maxRatio = 1.5F;
        return !(admobHeight >= (oguryBannerSize.getHeight() * maxRatio)) && !(admobWidth >= (oguryBannerSize.getWidth() * maxRatio));
    }

    /**
     * compute banner size
     *
     * @param admobWidth admob width
     * @param admobHeight admob height
     * @return the matching Ogury banner size, or null if none fits
     */
    public static OguryBannerAdSize getBannerAdSize(int admobWidth, int admobHeight) {
        // The height ranges 50 to 74 and 250 to 374 do not overlap, so at most one size matches.
        // Null means neither fits.
        if (canIncludeSize(OguryBannerAdSize.SMALL_BANNER_320x50, admobWidth, admobHeight)) {
            return OguryBannerAdSize.SMALL_BANNER_320x50;
        }
        if (canIncludeSize(OguryBannerAdSize.MPU_300x250, admobWidth, admobHeight)) {
            return OguryBannerAdSize.MPU_300x250;
        }
        return null;
    }

}
