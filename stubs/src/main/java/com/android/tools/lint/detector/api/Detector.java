// Stand-in for the lint API (see README): the members that the lint checks and their host call.
package com.android.tools.lint.detector.api;

public abstract class Detector {
    /** Called by the lint host for each property assignment of a Gradle build file. */
    public interface GradleScanner {
        void checkDslPropertyAssignment(GradleContext context, String property, String value, String parent,
                                        String parentParent, Object valueCookie, Object statementCookie);
    }
}
