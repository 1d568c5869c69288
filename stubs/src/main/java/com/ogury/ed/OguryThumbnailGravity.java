// Stand-in for the second ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused with error 2003 (no fill) for any other.
package com.ogury.ed;

import android.view.Gravity;

public enum OguryThumbnailGravity {
    TOP_LEFT(Gravity.TOP | Gravity.LEFT),
    TOP_RIGHT(Gravity.TOP | Gravity.RIGHT),
    BOTTOM_LEFT(Gravity.BOTTOM | Gravity.LEFT),
    BOTTOM_RIGHT(Gravity.BOTTOM | Gravity.RIGHT);

    final int gravity;

    OguryThumbnailGravity(int gravity) {
        this.gravity = gravity;
    }
}
