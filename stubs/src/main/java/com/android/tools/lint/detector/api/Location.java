// Stand-in for the lint API (see README): the members that the lint checks and their host call.
package com.android.tools.lint.detector.api;

import java.io.File;

public class Location {
    private final File file;
    private final int line;

    public Location(File file, int line) {
        this.file = file;
        this.line = line;
    }

    public File getFile() { return file; }

    public int getLine() { return line; }
}
