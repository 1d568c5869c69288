/*
 * Registers a Gradle scanner that checks dependency declarations in build scripts against the
 * version interval described by AdMobIssueInfoProvider. The constructor builds an
 * IntervalVersionChecker from that info's group, artifact and bounds, plus the Issue held by the
 * AdMobIntervalVersionIssueProvider singleton. It then wraps the checker in a
 * GradleVersionDetector, which lint's per-assignment callback hands its work to.
 */
package com.yandex.mobileads.lint.admob;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tools.lint.detector.api.Detector;
import com.android.tools.lint.detector.api.GradleContext;
import com.yandex.mobileads.lint.base.GradleVersionDetector;
import com.yandex.mobileads.lint.base.checker.IntervalVersionChecker;
import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public class AdMobIntervalVersionDetector extends Detector implements Detector.GradleScanner {

    @NonNull
    private final GradleVersionDetector mGradleVersionDetector;

    public AdMobIntervalVersionDetector() {
        // The singleton is used so the Issue this checker reports is the same object that
        // AdMobIssueRegistry registers with lint.
        final AdMobIntervalVersionIssueProvider issueProvider =
                AdMobIntervalVersionIssueProvider.getInstance();
        final IssueInfoProvider issueInfoProvider = new AdMobIssueInfoProvider();
        // A fresh provider returns the same constant coordinates and bounds each time, so this
        // info matches what the issue was created from.
        final IntervalVersionIssueInfo issueInfo = issueInfoProvider.getIssueInfo();
        // @formatter:off
        final IntervalVersionChecker intervalVersionChecker = new IntervalVersionChecker(
                issueInfo.getGroupId(),
                issueInfo.getArtifactId(),
                issueInfo.getMinVersion(),
                issueInfo.getMaxVersion(),
                issueProvider.getAdMobIssue()
        );
        // @formatter:on
        mGradleVersionDetector = new GradleVersionDetector(intervalVersionChecker);
    }

    @Override
    public void checkDslPropertyAssignment(
            @NonNull GradleContext context,
            @NonNull String property,
            @NonNull String value,
            @NonNull String parent,
            @Nullable String parentParent,
            @NonNull Object valueCookie,
            @NonNull Object statementCookie
    ) {
        // Only value, parent and valueCookie are forwarded; property, parentParent and
        // statementCookie are ignored, so matching relies on the assigned value and its enclosing
        // block.
        mGradleVersionDetector.checkDslPropertyAssignment(
                context,
                value,
                parent,
                valueCookie
        );
    }
}
