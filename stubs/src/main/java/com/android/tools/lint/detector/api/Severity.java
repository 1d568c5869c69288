// Stand-in for the lint API (see README): the members that the lint checks and their host call.
package com.android.tools.lint.detector.api;

public enum Severity {
    WARNING("Warning"),
    ERROR("Error");

    private final String description;

    Severity(String description) {
        this.description = description;
    }

    public String getDescription() { return description; }
}
