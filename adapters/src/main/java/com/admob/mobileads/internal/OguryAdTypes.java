/*
 * Names the four ad formats as string constants; the private constructor keeps the class from
 * being instantiated.
 */
package com.admob.mobileads.internal;

/**
 * Available ad types
 */
public class OguryAdTypes {
    public static final String INTERSTITIAL = "interstitial";
    public static final String OPTIN_VIDEO = "optin_video";
    public static final String THUMBNAIL = "thumbnail";
    public static final String BANNER = "banner";

    private OguryAdTypes() {
    }
}
