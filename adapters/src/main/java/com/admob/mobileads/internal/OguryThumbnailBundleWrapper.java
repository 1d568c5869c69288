/*
 * Wraps a possibly null Bundle and reads values with fixed defaults: 0 for ints, "" for strings,
 * false for booleans, and an empty array for absent serializable arrays. Callers must check
 * isBundleNull or isBundleNotNull first, since every getter dereferences the bundle.
 */
package com.admob.mobileads.internal;

import android.os.Bundle;

import java.io.Serializable;
import java.lang.reflect.Array;

/**
 * Bundle wrapper
 */
public class OguryThumbnailBundleWrapper {

    public static final int DEFAULT_VALUE = 0;

    private Bundle bundle;

    /**
     * constructor
     *
     * @param bundle Bundle of thumbnail ad
     */
    public OguryThumbnailBundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    public boolean isBundleNotNull() {
        return this.bundle != null;
    }

    public boolean isBundleNull() {
        return this.bundle == null;
    }

    @SuppressWarnings("unchecked")
    public <T> T[] getSerializableArray(String key, Class<T> clazz) {
        Serializable rawObject = this.bundle.getSerializable(key);

        if (rawObject != null) {
            return (T[]) rawObject;
        }

        // Array.newInstance builds an empty array of the requested element type, so the result is
        // never null.
        return (T[]) Array.newInstance(clazz, 0);
    }

    @SuppressWarnings("unchecked")
    public <T> Class<T>[] getClassSerializableArray(String key) {
        Serializable rawObject = this.bundle.getSerializable(key);

        if (rawObject != null) {
            return (Class<T>[]) rawObject;
        }

        // A raw Class array is used because generic array creation is not allowed in Java.
        return new Class[0];
    }

    public int getInt(String key) {
        return this.bundle.getInt(key, DEFAULT_VALUE);
    }

    public String getString(String key) {
        return this.bundle.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return this.bundle.getBoolean(key, false);
    }

    public boolean containsKey(String key) {
        return this.bundle.containsKey(key);
    }
}
