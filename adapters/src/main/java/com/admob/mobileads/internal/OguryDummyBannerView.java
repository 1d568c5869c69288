/*
 * A View with no drawing of its own that tells an optional callback when it is attached to a
 * window; the constructors forward to View's.
 */
package com.admob.mobileads.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dummy view
 */
public class OguryDummyBannerView extends View {

    private ViewAttachedCustomCallback viewAttachedCustomCallback;

    public OguryDummyBannerView(Context context) {
        super(context);
    }

    public OguryDummyBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OguryDummyBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API 21, so lint's NewApi check is
     * suppressed here.
     */
    @SuppressLint("NewApi")
    public OguryDummyBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // With no callback set, attachment is silent; the callback runs after super, so the view
        // is already attached when it fires.
        if (this.viewAttachedCustomCallback != null) {
            this.viewAttachedCustomCallback.onViewAttached();
        }
    }

    public void setViewAttachedCustomCallback(ViewAttachedCustomCallback viewAttachedCustomCallback) {
        this.viewAttachedCustomCallback = viewAttachedCustomCallback;
    }

}
