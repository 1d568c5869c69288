// Stand-in for the lint API (see README): the members that the lint checks and their host call.
package com.android.tools.lint.detector.api;

import java.util.EnumSet;

public enum Scope {
    GRADLE_FILE;

    public static final EnumSet<Scope> GRADLE_SCOPE = EnumSet.of(GRADLE_FILE);
}
