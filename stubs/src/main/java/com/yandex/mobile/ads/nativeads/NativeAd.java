// Stand-in for the first ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused as no fill (code 4) for any other.
// Binding the ad to a view reports its impression; a click on the bound view reports the click,
// then leaving the app.
package com.yandex.mobile.ads.nativeads;

import android.view.View;

public class NativeAd {
    private final NativeAdAssets assets;
    private boolean shouldOpenLinksInApp;
    private NativeAdEventListener listener;

    NativeAd(String adUnitId) {
        assets = new NativeAdAssets(adUnitId);
    }

    public NativeAdAssets getAdAssets() { return assets; }

    void setShouldOpenLinksInApp(boolean shouldOpenLinksInApp) { this.shouldOpenLinksInApp = shouldOpenLinksInApp; }

    public void setNativeAdEventListener(NativeAdEventListener listener) { this.listener = listener; }

    public void bind(View view) {
        view.setOnClickListener(clicked -> {
            if (listener != null) {
                listener.onAdClicked();
                listener.onLeftApplication();
            }
        });
        if (listener != null) listener.onImpression(null);
    }
}
