// Stand-in for the first ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused as no fill (code 4) for any other.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequest;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) { this.listener = listener; }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        String adUnitId = configuration.getAdUnitId();
        AdRequest.answer(adUnitId, () -> {
            if (listener != null) listener.onAdLoaded(new NativeAd(adUnitId));
        }, error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }
}
