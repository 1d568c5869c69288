// Stand-in for the lint API (see README): the members that the lint checks and their host call.
// The host hands the line number of a value as its cookie; each report becomes a line
// "file:line: severity: message [issue id]".
package com.android.tools.lint.detector.api;

import java.io.File;
import java.util.List;

public class GradleContext {
    private final File file;
    private final List<String> reports;

    public GradleContext(File file, List<String> reports) {
        this.file = file;
        this.reports = reports;
    }

    public File getFile() { return file; }

    public Location getLocation(Object cookie) {
        return new Location(file, (Integer) cookie);
    }

    public void report(Issue issue, Location location, String message) {
        reports.add(location.getFile().getPath() + ":" + location.getLine() + ": "
                + issue.getDefaultSeverity().getDescription() + ": " + message + " [" + issue.getId() + "]");
    }
}
