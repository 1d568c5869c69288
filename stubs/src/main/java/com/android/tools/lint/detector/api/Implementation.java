// Stand-in for the lint API (see README): the members that the lint checks and their host call.
package com.android.tools.lint.detector.api;

import java.util.EnumSet;

public class Implementation {
    private final Class<? extends Detector> detectorClass;
    private final EnumSet<Scope> scope;

    public Implementation(Class<? extends Detector> detectorClass, EnumSet<Scope> scope) {
        this.detectorClass = detectorClass;
        this.scope = scope;
    }

    public Class<? extends Detector> getDetectorClass() { return detectorClass; }

    public EnumSet<Scope> getScope() { return scope; }
}
