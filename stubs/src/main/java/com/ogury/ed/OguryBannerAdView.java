// Stand-in for the second ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused with error 2003 (no fill) for any other.
// A click on a loaded banner reports the click.
package com.ogury.ed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class OguryBannerAdView extends View {
    private OguryBannerAdSize adSize;
    private String adUnit;
    private boolean loaded;
    private OguryBannerAdListener listener;

    public OguryBannerAdView(Context context, AttributeSet attributes) {
        super(context, attributes);
        setOnClickListener(view -> {
            if (loaded && listener != null) listener.onAdClicked();
        });
    }

    public void setAdSize(OguryBannerAdSize adSize) { this.adSize = adSize; }

    public OguryBannerAdSize getAdSize() { return adSize; }

    public void setAdUnit(String adUnit) { this.adUnit = adUnit; }

    public void setListener(OguryBannerAdListener listener) { this.listener = listener; }

    public void loadAd() {
        OguryAd.answer(adUnit, listener, () -> loaded = true);
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
