package com.admob.mobileads.internal;

/**
 * Notified on the main thread once the Ogury SDK is started.
 */
public interface OguryStartCallback {
    void onSuccess();
}
