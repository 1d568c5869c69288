package com.yandex.mobileads.lint.base;

import androidx.annotation.NonNull;

import com.android.tools.lint.detector.api.GradleContext;
import com.yandex.mobileads.lint.base.checker.IntervalVersionChecker;

/**
 * Hands each dependency coordinate of a Gradle file's dependencies block to its checker.
 */
public class GradleVersionDetector {

    private static final String DEPENDENCIES = "dependencies";

    @NonNull
    private final IntervalVersionChecker mIntervalVersionChecker;

    public GradleVersionDetector(@NonNull final IntervalVersionChecker intervalVersionChecker) {
        mIntervalVersionChecker = intervalVersionChecker;
    }

    /**
     * @param value the value's source text, such as 'group:artifact:version' or
     *              ("group:artifact:version"); only a quoted string is read.
     */
    public void checkDslPropertyAssignment(
            @NonNull final GradleContext context,
            @NonNull final String value,
            @NonNull final String parent,
            @NonNull final Object valueCookie
    ) {
        if (!DEPENDENCIES.equals(parent)) {
            return;
        }
        final String text = value.trim().replaceAll("^\\((.*)\\)$", "$1").trim();
        if (text.length() < 2 || "'\"".indexOf(text.charAt(0)) < 0 || text.charAt(text.length() - 1) != text.charAt(0)) {
            return;
        }
        final String coordinate = text.substring(1, text.length() - 1);
        mIntervalVersionChecker.check(context, coordinate, context.getLocation(valueCookie));
    }
}
