package com.admob.mobileads.internal;

/**
 * Error Code mapping
 */
public class OguryErrorHandler {

    /**
     * Maps an AdMob error code to an Ogury error code.
     */
    public static int translateMopubToOgury(int mopubError) {
        // Unlisted codes map to 2000 here and to 3 in the reverse mapping.
        switch (mopubError) {
            case 0:
                return 2006;
            case 2:
                return 0;
            default:
                return 2000;
        }
    }

    /**
     * Maps an Ogury error code to an AdMob error code.
     */
    public static int getAdMobErrorCode(int oguryError) {
        // The round trip holds for 0 and 2 only. 2 becomes 0 and back to 2, and 0 becomes 2006 and
        // back to 0.
        switch (oguryError) {
            case 0:
                return 2;
            case 2000:
                return 1;
            case 2002:
            case 2006:
                return 0;
            default:
                return 3;
        }
    }

}
