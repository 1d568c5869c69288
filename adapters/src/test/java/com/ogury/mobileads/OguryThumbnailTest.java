/*
 * Checks two things. The Ogury thumbnail custom event shows its ad only after the host attaches
 * the placeholder view it returned. OguryThumbnailAdForGoogle loads a host AdView and places it in
 * an activity. The show helper loads, attaches the placeholder as the content view, waits for
 * onAdOpened and returns the layout of the thumbnail added beside it. Placement comes from the
 * request extras. With no extras the thumbnail is 180 wide at bottom right.
 */
package com.ogury.mobileads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.admob.mobileads.Calls;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.ogury.core.OguryError;
import com.ogury.ed.OguryThumbnailAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OguryThumbnailTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * In the show helper the placeholder is this frame's first child and the shown thumbnail its
     * second. For the app thumbnail, the first child is a container holding the AdView.
     */
    private final ViewGroup content = activity.findViewById(android.R.id.content);

    /** Loads a thumbnail with the extras, attaches its placeholder and returns the shown thumbnail's place. */
    private FrameLayout.LayoutParams show(Bundle extras) throws InterruptedException {
        Calls calls = new Calls();
        new OguryThumbnailAdCustomEvent().requestBannerAd(activity, calls.of(CustomEventBannerListener.class),
                "{\"assetKey\":\"key-1\",\"adUnitId\":\"demo-thumbnail\"}", new AdSize(180, 180), null, extras);
        calls.await(1);
        // Attaching the placeholder is what lets the show happen, so onAdOpened is awaited only
        // after this.
        activity.setContentView((View) calls.argument("onAdLoaded"));
        calls.await(2);
        assertEquals(Arrays.asList("onAdLoaded", "onAdOpened"), calls.names);
        return (FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams();
    }

    @Test
    public void isShownWhenItsPlaceholderIsAttached() throws InterruptedException {
        FrameLayout.LayoutParams place = show(null);
        assertEquals(180, place.width);
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, place.gravity);
    }

    @Test
    public void placementPrefersGravityThenLeftAndTopMargins() throws InterruptedException {
        Bundle extras = new Bundle();
        // Without a gravity key, left_margin and top_margin apply, with top-left gravity.
        extras.putInt("left_margin", 5);
        extras.putInt("top_margin", 7);
        FrameLayout.LayoutParams margins = show(extras);
        assertEquals(Gravity.TOP | Gravity.LEFT, margins.gravity);
        assertEquals(Arrays.asList(5, 7), Arrays.asList(margins.leftMargin, margins.topMargin));

        // Once gravity is given, x_margin and y_margin set the left and top margins. The
        // left_margin of 5 and top_margin of 7 still in the bundle no longer count.
        extras.putString("gravity", "TOP_RIGHT");
        extras.putInt("x_margin", 11);
        extras.putInt("y_margin", 13);
        FrameLayout.LayoutParams gravity = show(extras);
        assertEquals(Gravity.TOP | Gravity.RIGHT, gravity.gravity);
        assertEquals(Arrays.asList(11, 13), Arrays.asList(gravity.leftMargin, gravity.topMargin));

        // Gravity names match regardless of case, and a name that is none of the corners gives
        // top-left.
        extras.putString("gravity", "bottom_left");
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, show(extras).gravity);
        extras.putString("gravity", "middle");
        assertEquals(Gravity.TOP | Gravity.LEFT, show(extras).gravity);
    }

    @Test
    public void anAppLoadsShowsOnceAndDestroys() throws InterruptedException {
        Calls calls = new Calls();
        OguryThumbnailAdForGoogle thumbnail = new OguryThumbnailAdForGoogle(activity, "demo-thumbnail") {
        };
        thumbnail.setListener(calls.of(OguryThumbnailAdListener.class));
        thumbnail.load();
        calls.await(1);
        // The two-argument constructor gives a 180-wide AdView for the given ad unit, placed
        // inside a container in the activity's content.
        thumbnail.show(activity);
        AdView adView = (AdView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(180, adView.getAdSize().getWidth());
        assertEquals("demo-thumbnail", adView.getAdUnitId());
        // A second show without a new load does not show again but reports onAdError with code
        // 2009.
        thumbnail.show(activity);
        assertEquals(Arrays.asList("onAdLoaded", "onAdError"), calls.names);
        assertEquals(2009, ((OguryError) calls.argument("onAdError")).getErrorCode());

        // An unknown ad unit, here with an explicit 100 by 100 size, ends in onAdError with code
        // 2000, the recorder's third call.
        OguryThumbnailAdForGoogle missing = new OguryThumbnailAdForGoogle(activity, "other-thumbnail", 100, 100) {
        };
        missing.setListener(calls.of(OguryThumbnailAdListener.class));
        missing.load();
        calls.await(3);
        assertEquals(2000, ((OguryError) calls.arguments.get(2)[0]).getErrorCode());

        // Shown after a new load in another activity, the ad view is in that activity's content.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // A new load makes show possible again, and show then moves the same AdView into the other
        // activity's content.
        thumbnail.load();
        calls.await(4);
        thumbnail.show(other);
        assertSame(adView, ((ViewGroup) ((ViewGroup) other.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0));
        // destroy clears the AdView's listener, so it no longer reports to this thumbnail.
        thumbnail.destroy();
        assertSame(null, adView.getAdListener());
    }
}
