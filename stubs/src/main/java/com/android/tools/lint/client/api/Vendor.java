// Stand-in for the lint API (see README): the members that the lint checks and their host call.
package com.android.tools.lint.client.api;

public class Vendor {
    private final String vendorName;
    private final String identifier;

    public Vendor(String vendorName, String identifier) {
        this.vendorName = vendorName;
        this.identifier = identifier;
    }

    public String getVendorName() { return vendorName; }
}
