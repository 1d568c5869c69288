package com.yandex.mobileads.lint.base.issue;

import androidx.annotation.NonNull;

/**
 * Gives what an interval version issue is built from.
 */
public interface IssueInfoProvider {

    @NonNull
    IntervalVersionIssueInfo getIssueInfo();
}
