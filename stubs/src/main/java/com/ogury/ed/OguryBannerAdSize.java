// Stand-in for the second ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused with error 2003 (no fill) for any other.
package com.ogury.ed;

public enum OguryBannerAdSize {
    SMALL_BANNER_320x50(320, 50),
    MPU_300x250(300, 250);

    private final int width;
    private final int height;

    OguryBannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
