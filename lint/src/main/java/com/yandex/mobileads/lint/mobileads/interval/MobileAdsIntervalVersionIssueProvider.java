/*
 * Holds one process-wide provider whose getMobileAdsIssue builds the mobileads version Issue from
 * MobileAdsIssueInfoProvider through IssueCreator on its first call and returns that same object
 * afterwards. getInstance uses double-checked locking, and both methods lock on LOCK, so
 * concurrent first calls create one provider and one Issue.
 */
package com.yandex.mobileads.lint.mobileads.interval;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.tools.lint.detector.api.Issue;
import com.yandex.mobileads.lint.base.issue.IssueCreator;
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider;

public final class MobileAdsIntervalVersionIssueProvider {

    private static final Object LOCK = new Object();
    /**
     * Volatile so that the unlocked check in getInstance never sees a half-built provider.
     */
    private static volatile MobileAdsIntervalVersionIssueProvider sInstance;

    @NonNull
    private final IssueCreator mIssueCreator = new IssueCreator();
    @Nullable
    private Issue mIssue;

    private MobileAdsIntervalVersionIssueProvider() {
    }

    @NonNull
    public static MobileAdsIntervalVersionIssueProvider getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new MobileAdsIntervalVersionIssueProvider();
                }
            }
        }
        return sInstance;
    }

    @NonNull
    public Issue getMobileAdsIssue() {
        synchronized (LOCK) {
            if (mIssue == null) {
                final IssueInfoProvider issueInfoProvider = new MobileAdsIssueInfoProvider();
                mIssue = mIssueCreator.createIssue(issueInfoProvider);
            }
        }
        return mIssue;
    }
}
