// Stand-in for the lint API (see README): the members that the lint checks and their host call.
package com.android.tools.lint.detector.api;

public enum Category {
    CORRECTNESS
}
