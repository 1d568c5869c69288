// Stand-in for the second ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused with error 2003 (no fill) for any other.
// Showing a loaded ad reports displayed, the reward (10 "coins"), then closed.
package com.ogury.ed;

import android.content.Context;

public class OguryOptinVideoAd extends OguryAd<OguryOptinVideoAdListener> {
    public OguryOptinVideoAd(Context context, String adUnitId) {
        super(adUnitId);
    }

    @Override
    public void load() { super.load(); }

    public void show() {
        show(() -> listener.onAdRewarded(new OguryReward("coins", "10")));
    }
}
