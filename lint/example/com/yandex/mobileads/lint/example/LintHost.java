package com.yandex.mobileads.lint.example;

import com.android.tools.lint.checks.infrastructure.TestFiles;
import com.android.tools.lint.checks.infrastructure.TestLintTask;
import com.android.tools.lint.client.api.IssueRegistry;
import com.android.tools.lint.detector.api.Issue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Does the lint host's part through the lint engine: loads the issue registries that the class
 * path's service files name, lints the build.gradle given as the argument as a Gradle file with
 * their issues, and prints the engine's text report.
 */
public final class LintHost {

    public static void main(String[] args) throws Exception {
        String text = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        lint(text).run().check(System.out::println);
    }

    /** The lint task for a build.gradle with the text given and the registered registries' issues. */
    public static TestLintTask lint(String buildGradle) {
        // The task comes first: it sets lint's client name, which a registry needs when created.
        TestLintTask task = TestLintTask.lint();
        List<Issue> issues = new ArrayList<>();
        for (IssueRegistry registry : ServiceLoader.load(IssueRegistry.class)) {
            issues.addAll(registry.getIssues());
        }
        return task.files(TestFiles.gradle(buildGradle)).allowMissingSdk().issues(issues.toArray(new Issue[0]));
    }
}
