// Stand-in for the host ads SDK (see README): the members that the adapters call, plainly.
// In pixels, a full-width size takes the screen's width, and an auto-height one a smart banner's
// height: 32, 50 or 90 dp for a screen up to 400, up to 720 or over 720 dp high.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getWidthInPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width == FULL_WIDTH ? metrics.widthPixels : Math.round(width * metrics.density);
    }

    public int getHeightInPixels(Context context) {
        int screenHeight = context.getResources().getConfiguration().screenHeightDp;
        int dp = height != AUTO_HEIGHT ? height : screenHeight <= 400 ? 32 : screenHeight <= 720 ? 50 : 90;
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public String toString() { return width + "x" + height; }
}
