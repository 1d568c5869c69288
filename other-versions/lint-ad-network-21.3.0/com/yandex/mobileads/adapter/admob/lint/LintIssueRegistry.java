/*
 * Registers two lint issues with Android Lint, one from each interval-version issue provider, and
 * reports the lint API level and the vendor information lint shows with them.
 */
package com.yandex.mobileads.adapter.admob.lint;

import androidx.annotation.NonNull;

import com.android.tools.lint.client.api.IssueRegistry;
import com.android.tools.lint.client.api.Vendor;
import com.android.tools.lint.detector.api.Issue;
import com.yandex.mobileads.lint.base.vendor.VendorProvider;
import com.yandex.mobileads.lint.mobileads.interval.MobileAdsIntervalVersionIssueProvider;

import java.util.Arrays;
import java.util.List;

public class LintIssueRegistry extends IssueRegistry {

    @Override
    public List<Issue> getIssues() {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove issues from it.
        return Arrays.asList(
                AdMobIntervalVersionIssueProvider.getInstance().getAdMobIssue(),
                MobileAdsIntervalVersionIssueProvider.getInstance().getMobileAdsIssue()
        );
    }

    @Override
    public int getApi() {
        // The lint API level this registry declares to lint.
        return 11;
    }

    @NonNull
    @Override
    public Vendor getVendor() {
        return VendorProvider.INSTANCE.createVendorInfo();
    }
}
