package com.yandex.mobileads.lint.example;

import com.android.tools.lint.client.api.IssueRegistry;
import com.android.tools.lint.detector.api.Detector;
import com.android.tools.lint.detector.api.GradleContext;
import com.android.tools.lint.detector.api.Issue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Does the lint host's part on a plain JVM: loads the issue registries that the class path's
 * service files name, reads the build.gradle given as the argument, calls each issue's detector for
 * each property assignment with its block and the one around it, and prints each report as
 * "file:line: severity: message [issue id]".
 */
public final class LintHost {

    public static void main(String[] args) throws Exception {
        File file = new File(args[0]);
        for (String report : lint(file, Files.readAllLines(file.toPath()))) {
            System.out.println(report);
        }
    }

    public static List<String> lint(File file, List<String> lines) throws ReflectiveOperationException {
        Map<Class<?>, Detector.GradleScanner> detectors = new LinkedHashMap<>();
        for (IssueRegistry registry : ServiceLoader.load(IssueRegistry.class)) {
            for (Issue issue : registry.getIssues()) {
                Class<?> detector = issue.getImplementation().getDetectorClass();
                if (!detectors.containsKey(detector)) {
                    detectors.put(detector, (Detector.GradleScanner) detector.getDeclaredConstructor().newInstance());
                }
            }
        }
        List<String> reports = new ArrayList<>();
        GradleContext context = new GradleContext(file, reports);
        Deque<String> blocks = new ArrayDeque<>();
        for (int index = 0; index < lines.size(); index++) {
            String line = lines.get(index).trim();
            if (line.endsWith("{")) {
                blocks.push(line.substring(0, line.length() - 1).trim());
            } else if (line.equals("}")) {
                blocks.pop();
            } else if (!line.isEmpty() && !blocks.isEmpty()) {
                String[] assignment = line.split("[\\s(]", 2);
                String value = line.substring(assignment[0].length()).trim();
                String parent = blocks.pop();
                String parentParent = blocks.peek();
                blocks.push(parent);
                for (Detector.GradleScanner detector : detectors.values()) {
                    detector.checkDslPropertyAssignment(context, assignment[0], value, parent, parentParent, index + 1, index + 1);
                }
            }
        }
        return reports;
    }
}
