/*
 * Builds a lint Issue from an IssueInfoProvider's info: a correctness warning whose title and
 * explanation name groupId:artifactId and its interval, run by the info's detector over Gradle
 * files.
 */
package com.yandex.mobileads.lint.base.issue;

import androidx.annotation.NonNull;

import com.android.tools.lint.detector.api.Category;
import com.android.tools.lint.detector.api.Implementation;
import com.android.tools.lint.detector.api.Issue;
import com.android.tools.lint.detector.api.Scope;
import com.android.tools.lint.detector.api.Severity;

public class IssueCreator {

    /**
     * Lint ranks priority from 1 to 10; every issue built here gets this value.
     */
    private static final int PRIORITY = 6;

    /**
     * A Gradle file warning that names the artifact and its supported interval, checked by the
     * info's detector.
     */
    @NonNull
    public Issue createIssue(@NonNull final IssueInfoProvider issueInfoProvider) {
        // Asks the provider on each call and returns a new Issue each time;
        // MobileAdsIntervalVersionIssueProvider caches the one it creates.
        final IntervalVersionIssueInfo issueInfo = issueInfoProvider.getIssueInfo();
        final String artifact = issueInfo.getGroupId() + ":" + issueInfo.getArtifactId();
        return Issue.create(
                issueInfo.getId(),
                "Unsupported " + artifact + " version",
                "This adapter supports " + artifact + " from version " + issueInfo.getMinVersion()
                        + " up to, but not including, " + issueInfo.getMaxVersion() + ".",
                Category.CORRECTNESS,
                PRIORITY,
                Severity.WARNING,
                new Implementation(issueInfo.getDetector(), Scope.GRADLE_SCOPE)
        );
    }
}
