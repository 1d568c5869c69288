/*
 * Holds the issue id, groupId, artifactId, version bounds and detector class for one interval
 * version check, all fixed at construction. IssueCreator builds the lint Issue from these values,
 * and MobileAdsIntervalVersionDetector passes the same coordinates and bounds to its checker, so
 * the warning text and the check agree.
 */
package com.yandex.mobileads.lint.base.issue;

import androidx.annotation.NonNull;

import com.android.tools.lint.detector.api.Detector;

/**
 * An issue for the dependency groupId:artifactId whose version must be at least minVersion and
 * below maxVersion, and the detector that checks it.
 */
public class IntervalVersionIssueInfo {

    @NonNull
    private final String mId;
    @NonNull
    private final String mGroupId;
    @NonNull
    private final String mArtifactId;
    /**
     * Inclusive lower bound, kept as text; the version comparison itself is done by the checker,
     * not here.
     */
    @NonNull
    private final String mMinVersion;
    /**
     * Exclusive upper bound: the issue text says "up to, but not including" it, so for 5.10.0 to
     * 6.0.0 the version 6.0.0 is reported.
     */
    @NonNull
    private final String mMaxVersion;
    /**
     * Becomes the Issue's Implementation, run in Gradle scope.
     */
    @NonNull
    private final Class<? extends Detector> mDetector;

    public IntervalVersionIssueInfo(
            @NonNull final String id,
            @NonNull final String groupId,
            @NonNull final String artifactId,
            @NonNull final String minVersion,
            @NonNull final String maxVersion,
            @NonNull final Class<? extends Detector> detector
    ) {
        mId = id;
        mGroupId = groupId;
        mArtifactId = artifactId;
        mMinVersion = minVersion;
        mMaxVersion = maxVersion;
        mDetector = detector;
    }

    @NonNull
    public String getId() {
        return mId;
    }

    @NonNull
    public String getGroupId() {
        return mGroupId;
    }

    @NonNull
    public String getArtifactId() {
        return mArtifactId;
    }

    @NonNull
    public String getMinVersion() {
        return mMinVersion;
    }

    @NonNull
    public String getMaxVersion() {
        return mMaxVersion;
    }

    @NonNull
    public Class<? extends Detector> getDetector() {
        return mDetector;
    }
}
