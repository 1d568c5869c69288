/*
 * Supplies the fixed issue id, Maven coordinates and lower and upper version bounds for the
 * play-services-ads check, tied to AdMobIntervalVersionDetector.
 */
package com.yandex.mobileads.lint.admob;

import androidx.annotation.NonNull;

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class AdMobIssueInfoProvider implements IssueInfoProvider {

    private static final String ISSUE_ID = "PlayServiceAdsVersion";
    private static final String GROUP_ID = "com.google.android.gms";
    private static final String ARTIFACT_ID = "play-services-ads";
    private static final String MIN_VERSION = "20.5.0";
    private static final String MAX_VERSION = "21.0.0";

    @NonNull
    @Override
    public IntervalVersionIssueInfo getIssueInfo() {
        // A new info object is built on each call from constants, so repeated calls give equal
        // data; how the two bounds are compared is left to IntervalVersionChecker.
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
