/*
 * Supplies constant issue info: the id MobileAdsVersion, the com.yandex.android:mobileads
 * coordinate, its bounds 5.10.0 and 6.0.0, and MobileAdsIntervalVersionDetector as the detector
 * class. The detector reads the coordinate and bounds for its IntervalVersionChecker, and
 * MobileAdsIntervalVersionIssueProvider builds its Issue from the same info; each call returns a
 * new info object.
 */
package com.yandex.mobileads.lint.mobileads.interval;

import androidx.annotation.NonNull;

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class MobileAdsIssueInfoProvider implements IssueInfoProvider {

    private static final String ISSUE_ID = "MobileAdsVersion";
    private static final String GROUP_ID = "com.yandex.android";
    private static final String ARTIFACT_ID = "mobileads";
    /**
     * The SDK version that the adapter 5.10.0.0 is built for, up to the next major version.
     */
    private static final String MIN_VERSION = "5.10.0";
    private static final String MAX_VERSION = "6.0.0";

    @NonNull
    @Override
    public IntervalVersionIssueInfo getIssueInfo() {
        return new IntervalVersionIssueInfo(
                ISSUE_ID,
                GROUP_ID,
                ARTIFACT_ID,
                MIN_VERSION,
                MAX_VERSION,
                MobileAdsIntervalVersionDetector.class
        );
    }
}
