/*
 * Describes a lint check on the com.google.android.gms:play-services-ads dependency for versions
 * between 21.3.0 and 22.0.0, and pairs it with the AdMob interval detector class.
 */
package com.yandex.mobileads.lint.admob;

import androidx.annotation.NonNull;

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class AdMobIssueInfoProvider implements IssueInfoProvider {

    private static final String ISSUE_ID = "PlayServiceAdsVersion";
    private static final String GROUP_ID = "com.google.android.gms";
    private static final String ARTIFACT_ID = "play-services-ads";
    private static final String MIN_VERSION = "21.3.0";
    private static final String MAX_VERSION = "22.0.0";

    @Override
    @NonNull
    public IntervalVersionIssueInfo getIssueInfo() {
        // Each call builds a new info object from the constants above, in the constructor's order
        // of id, group, artifact, lower bound, upper bound and detector class.
        return new IntervalVersionIssueInfo(
                ISSUE_ID, GROUP_ID, ARTIFACT_ID, MIN_VERSION, MAX_VERSION, AdMobIntervalVersionDetector.class
        );
    }
}
