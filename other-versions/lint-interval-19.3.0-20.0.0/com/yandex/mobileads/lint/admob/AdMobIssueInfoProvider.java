/*
 * Supplies the lint issue details for the com.google.android.gms:play-services-ads dependency,
 * pairing version bounds 19.3.0 and 20.0.0 with the detector class that checks them.
 */
package com.yandex.mobileads.lint.admob;

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class AdMobIssueInfoProvider implements IssueInfoProvider {

    private static final String ISSUE_ID = "PlayServiceAdsVersion";
    private static final String GROUP_ID = "com.google.android.gms";
    private static final String ARTIFACT_ID = "play-services-ads";
    private static final String MIN_VERSION = "19.3.0";
    private static final String MAX_VERSION = "20.0.0";

    @Override
    public IntervalVersionIssueInfo getIssueInfo() {
        // Each call builds a new info object from these constants, passing the detector as a class
        // rather than an instance.
        return new IntervalVersionIssueInfo(ISSUE_ID, GROUP_ID, ARTIFACT_ID, MIN_VERSION, MAX_VERSION, AdMobIntervalVersionDetector.class);
    }
}
