// Stand-in for the second ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused with error 2003 (no fill) for any other.
package com.ogury.ed;

import android.os.Handler;
import android.os.Looper;

import com.ogury.core.OguryError;

/** The load and show rules that the full-screen ads and the thumbnail share. */
abstract class OguryAd<L extends OguryAdListener> {
    final String adUnitId;
    L listener;
    boolean loaded;

    OguryAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(L listener) { this.listener = listener; }

    public boolean isLoaded() { return loaded; }

    static void answer(String adUnitId, OguryAdListener listener, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (adUnitId != null && adUnitId.startsWith("demo-")) {
                onLoaded.run();
                listener.onAdLoaded();
            } else {
                listener.onAdError(new OguryError(2003));
            }
        });
    }

    void load() {
        answer(adUnitId, listener, () -> loaded = true);
    }

    /** Shows a loaded ad once: displayed, then what the ad adds, then closed. */
    void show(Runnable whileDisplayed) {
        if (!loaded || listener == null) return;
        loaded = false;
        listener.onAdDisplayed();
        whileDisplayed.run();
        listener.onAdClosed();
    }
}
