// Stand-in for the first ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused as no fill (code 4) for any other.
package com.yandex.mobile.ads.nativeads;

public class NativeAdAssets {
    private final String adUnitId;

    NativeAdAssets(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getTitle() { return "Title of " + adUnitId; }

    public String getBody() { return "Body of " + adUnitId; }

    public String getCallToAction() { return "Install"; }

    public String getSponsored() { return "Sponsor of " + adUnitId; }

    public String getPrice() { return "Free"; }

    public Float getRating() { return 4.5f; }
}
