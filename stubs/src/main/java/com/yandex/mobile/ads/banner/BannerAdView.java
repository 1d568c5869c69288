// Stand-in for the first ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused as no fill (code 4) for any other.
// A click on a loaded banner reports the click, then leaving the app.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private boolean shouldOpenLinksInApp;
    private boolean loaded;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
        setOnClickListener(view -> {
            if (loaded && listener != null) {
                listener.onAdClicked();
                listener.onLeftApplication();
            }
        });
    }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    void setShouldOpenLinksInApp(boolean shouldOpenLinksInApp) { this.shouldOpenLinksInApp = shouldOpenLinksInApp; }

    public void setBannerAdEventListener(BannerAdEventListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        AdRequest.answer(adUnitId, () -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        }, error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
