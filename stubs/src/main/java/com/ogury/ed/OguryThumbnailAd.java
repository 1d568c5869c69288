// Stand-in for the second ad SDK (see README): loads are answered on the main looper, filled for an
// ad unit id that starts with "demo-" and refused with error 2003 (no fill) for any other.
// Showing a loaded thumbnail adds it over the activity's content, at the gravity and margins given
// (bottom right, 20 by 20, by default), and reports displayed; a click on it reports the click. A
// black-listed activity does not show it.
package com.ogury.ed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;

public class OguryThumbnailAd extends OguryAd<OguryThumbnailAdListener> {
    private final Context context;
    private int maxWidth;
    private int maxHeight;
    private String[] whiteListPackages = new String[0];
    private Class<?>[] blackListActivities = new Class<?>[0];
    private String[] whiteListFragmentPackages = new String[0];
    private Class<?>[] blackListFragments = new Class<?>[0];

    public OguryThumbnailAd(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
    }

    public void load(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        load();
    }

    public void setWhiteListPackages(String... packages) { whiteListPackages = packages; }

    public void setBlackListActivities(Class<? extends Activity>... activities) { blackListActivities = activities; }

    public void setWhiteListFragmentPackages(String... packages) { whiteListFragmentPackages = packages; }

    public void setBlackListFragments(Class<?>... fragments) { blackListFragments = fragments; }

    public void logWhiteListedActivities(Activity activity) {
        android.util.Log.i("OguryThumbnailAd", "white-listed packages: " + Arrays.toString(whiteListPackages));
    }

    public void show(Activity activity) {
        show(activity, OguryThumbnailGravity.BOTTOM_RIGHT, 20, 20);
    }

    public void show(Activity activity, int leftMargin, int topMargin) {
        show(activity, OguryThumbnailGravity.TOP_LEFT, leftMargin, topMargin);
    }

    public void show(Activity activity, OguryThumbnailGravity gravity, int xMargin, int yMargin) {
        if (Arrays.asList(blackListActivities).contains(activity.getClass())) return;
        if (!loaded || listener == null) return;
        loaded = false;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(maxWidth, maxHeight, gravity.gravity);
        params.setMargins(xMargin, yMargin, xMargin, yMargin);
        View thumbnail = new View(context);
        thumbnail.setOnClickListener(view -> listener.onAdClicked());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(thumbnail, params);
        listener.onAdDisplayed();
    }
}
