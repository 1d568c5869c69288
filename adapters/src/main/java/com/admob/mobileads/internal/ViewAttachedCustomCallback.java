package com.admob.mobileads.internal;

/**
 * Notified each time an {@link OguryDummyBannerView} is attached to a window.
 */
public interface ViewAttachedCustomCallback {
    void onViewAttached();
}
