/*
 * Mutable holder for thumbnail placement settings; margins and size limits default to 0, gravity
 * to empty, and both flags to false.
 */
package com.admob.mobileads.internal;

/**
 * Ogury Thumbnail configuration
 */
public class OguryThumbnailConfig {
    public String gravity = "";
    public boolean logWhiteListedActivities = false;
    public boolean containsOldLeftOrTopMargin = false;
    public int leftMargin;
    public int topMargin;
    public int maxWidth;
    public int maxHeight;
    public int xMargin;
    public int yMargin;
}
