// Stand-in for the lint API (see README): the members that the lint checks and their host call.
package com.android.tools.lint.client.api;

import com.android.tools.lint.detector.api.Issue;

import java.util.List;

public abstract class IssueRegistry {
    public abstract List<Issue> getIssues();

    public int getApi() { return 0; }

    public Vendor getVendor() { return null; }
}
