/*
 * Describes a lint issue that pairs the play-services-ads artifact of the com.google.android.gms
 * group with a version interval and the AdMobIntervalVersionDetector class.
 */
package com.yandex.mobileads.lint.admob;

import androidx.annotation.NonNull;

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class AdMobIssueInfoProvider implements IssueInfoProvider {

    /**
     * Passed as the lower and upper bounds of the interval.
     */
    private static final String MIN_VERSION = "21.1.0";
    private static final String MAX_VERSION = "22.0.0";
    private static final String ARTIFACT_ID = "play-services-ads";
    private static final String GROUP_ID = "com.google.android.gms";
    private static final String ISSUE_ID = "PlayServiceAdsVersion";

    @NonNull
    @Override
    public IntervalVersionIssueInfo getIssueInfo() {
        // Each call builds a new instance, so callers never share one.
        return new IntervalVersionIssueInfo(
                ISSUE_ID,
                GROUP_ID,
                ARTIFACT_ID,
                MIN_VERSION,
                MAX_VERSION,
                AdMobIntervalVersionDetector.class);
    }
}
