/*
 * Plain holder for thumbnail placement and size settings, with gravity starting empty and activity
 * logging off.
 */
package com.admob.mobileads.utils;

public class OguryThumbnailConfig {
  public String gravity = "";
  public int leftMargin;
  public int topMargin;
  public int maxWidth;
  public int maxHeight;
  public int xMargin;
  public int yMargin;
  public Boolean logWhiteListedActivities = false;
}
