// Stand-in for the first ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused as no fill (code 4) for any other.
// Showing a loaded ad reports shown, impression, then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;

public class InterstitialAd {
    private String adUnitId;
    private boolean shouldOpenLinksInApp;
    private boolean loaded;
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    void setShouldOpenLinksInApp(boolean shouldOpenLinksInApp) { this.shouldOpenLinksInApp = shouldOpenLinksInApp; }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        AdRequest.answer(adUnitId, () -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        }, error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }

    public boolean isLoaded() { return loaded; }

    public void show() {
        if (!loaded || listener == null) return;
        loaded = false;
        listener.onAdShown();
        listener.onImpression(null);
        listener.onAdDismissed();
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
