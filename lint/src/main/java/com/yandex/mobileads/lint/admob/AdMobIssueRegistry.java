/*
 * Lint registry that exposes two interval-version issues, the play-services-ads one and the
 * MobileAds one. Each comes from its provider singleton, so these are the same objects the
 * detectors report. The registry also reports an API level and vendor details.
 */
package com.yandex.mobileads.lint.admob;

import androidx.annotation.NonNull;

import com.android.tools.lint.client.api.IssueRegistry;
import com.android.tools.lint.client.api.Vendor;
import com.android.tools.lint.detector.api.Issue;
import com.yandex.mobileads.lint.base.vendor.VendorProvider;
import com.yandex.mobileads.lint.mobileads.interval.MobileAdsIntervalVersionIssueProvider;

import java.util.Arrays;
import java.util.List;

public class AdMobIssueRegistry extends IssueRegistry {

    @Override
    public List<Issue> getIssues() {
        // Each call builds a new list, but the issues inside are cached by their providers.
        return Arrays.asList(
                AdMobIntervalVersionIssueProvider.getInstance().getAdMobIssue(),
                MobileAdsIntervalVersionIssueProvider.getInstance().getMobileAdsIssue()
        );
    }

    @Override
    public int getApi() {
        // The lint API level this registry declares to the lint client.
        return 10;
    }

    @NonNull
    @Override
    public Vendor getVendor() {
        return VendorProvider.INSTANCE.createVendorInfo();
    }
}
