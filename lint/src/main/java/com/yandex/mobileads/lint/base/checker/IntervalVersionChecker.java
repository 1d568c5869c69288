/*
 * Decides whether a Gradle dependency coordinate is outside a half-open version range for one
 * group and artifact, and reports the issue at the given location if so. check splits the
 * coordinate, skips other libraries, and tests the version against both bounds with compare.
 * compare walks the numeric parts of both versions together and stops at the first difference.
 */
package com.yandex.mobileads.lint.base.checker;

import androidx.annotation.NonNull;

import com.android.tools.lint.detector.api.GradleContext;
import com.android.tools.lint.detector.api.Issue;
import com.android.tools.lint.detector.api.Location;

/**
 * Reports a dependency on groupId:artifactId whose version is below minVersion, or not below
 * maxVersion.
 */
public class IntervalVersionChecker {

    @NonNull
    private final String mGroupId;
    @NonNull
    private final String mArtifactId;
    @NonNull
    private final String mMinVersion;
    @NonNull
    private final String mMaxVersion;
    @NonNull
    private final Issue mIssue;

    public IntervalVersionChecker(
            @NonNull final String groupId,
            @NonNull final String artifactId,
            @NonNull final String minVersion,
            @NonNull final String maxVersion,
            @NonNull final Issue issue
    ) {
        mGroupId = groupId;
        mArtifactId = artifactId;
        mMinVersion = minVersion;
        mMaxVersion = maxVersion;
        mIssue = issue;
    }

    /**
     * @param coordinate a dependency as "group:artifact:version"; other coordinates are ignored.
     */
    public void check(
            @NonNull final GradleContext context,
            @NonNull final String coordinate,
            @NonNull final Location location
    ) {
        final String[] parts = coordinate.split(":");
        // Fewer than three parts means there is no version to check. Parts past the third, such as
        // a classifier, are not read.
        if (parts.length < 3 || !mGroupId.equals(parts[0]) || !mArtifactId.equals(parts[1])) {
            return;
        }
        final String version = parts[2];
        // The minimum is inclusive and the maximum exclusive, so with 5.0 and 6.0, 5.0 and 5.9.9
        // pass while 4.9 and 6.0 are reported. A suffix is dropped, so 6.0-alpha counts as 6.0 and
        // is reported.
        if (compare(version, mMinVersion) < 0 || compare(version, mMaxVersion) >= 0) {
            context.report(mIssue, location, coordinate + " is not supported: use a version from "
                    + mMinVersion + " up to, but not including, " + mMaxVersion);
        }
    }

    /**
     * Compares the dot-separated numbers of two versions in turn; a missing number counts as 0, and
     * so does one without leading digits.
     */
    private static int compare(@NonNull final String version, @NonNull final String other) {
        final String[] parts = version.split("\\.");
        final String[] otherParts = other.split("\\.");
        // Running to the longer length, with 0 for missing parts, makes 5.10 equal to 5.10.0.
        // Parts compare as numbers, so 5.10 is above 5.9.
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            final int difference = Long.compare(number(parts, i), number(otherParts, i));
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static long number(@NonNull final String[] parts, final int index) {
        // Only leading digits are kept: 10-rc1 gives 10, while rc1 or + gives no digits and so 0.
        final String digits = index < parts.length ? parts[index].replaceAll("^(\\d*).*$", "$1") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
