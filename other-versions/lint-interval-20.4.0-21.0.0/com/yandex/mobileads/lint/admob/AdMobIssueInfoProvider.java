/*
 * Supplies, through getIssueInfo, a fixed lint issue description: the id PlayServiceAdsVersion,
 * the coordinates com.google.android.gms:play-services-ads, the version pair 20.4.0 and 21.0.0,
 * and AdMobIntervalVersionDetector as the detector class.
 */
package com.yandex.mobileads.lint.admob;

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class AdMobIssueInfoProvider implements IssueInfoProvider {

    private static final String ISSUE_ID = "PlayServiceAdsVersion";
    private static final String GROUP_ID = "com.google.android.gms";
    private static final String ARTIFACT_ID = "play-services-ads";
    private static final String MIN_VERSION = "20.4.0";
    private static final String MAX_VERSION = "21.0.0";

    @Override
    public IntervalVersionIssueInfo getIssueInfo() {
        // Builds a new object on each call. The argument order must match the
        // IntervalVersionIssueInfo constructor: every argument except the detector class is a
        // String, so swapped arguments would still compile.
        return new IntervalVersionIssueInfo(
                ISSUE_ID,
                GROUP_ID,
                ARTIFACT_ID,
                MIN_VERSION,
                MAX_VERSION,
                AdMobIntervalVersionDetector.class
        );
    }
}
