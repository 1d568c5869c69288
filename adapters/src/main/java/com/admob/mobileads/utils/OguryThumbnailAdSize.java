package com.admob.mobileads.utils;

import com.google.android.gms.ads.AdSize;

/**
 * Thumbnail sizes requested from AdMob
 */
public class OguryThumbnailAdSize {
    /**
     * Used when the app gives no width and height; the thumbnail custom event loads with it as the
     * maximum size.
     */
    public static final AdSize DEFAULT = new AdSize(180, 180);

    private OguryThumbnailAdSize() {
    }
}
