package com.yandex.mobileads.lint.base.vendor;

import androidx.annotation.NonNull;

import com.android.tools.lint.client.api.Vendor;

/**
 * Who provides the lint checks, as the lint host shows it.
 */
public final class VendorProvider {

    public static final VendorProvider INSTANCE = new VendorProvider();

    private VendorProvider() {
    }

    @NonNull
    public Vendor createVendorInfo() {
        return new Vendor("Mobile ads adapter lint checks", "com.yandex.mobileads.lint");
    }
}
