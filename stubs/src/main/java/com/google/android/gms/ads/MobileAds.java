// Stand-in for the host ads SDK (see README): the members that the adapters call, plainly.
package com.google.android.gms.ads;

public class MobileAds {
    private static final VersionInfo VERSION = new VersionInfo(20, 6, 0);

    public static VersionInfo getVersion() { return VERSION; }

    public static String getVersionString() { return VERSION.toString(); }
}
