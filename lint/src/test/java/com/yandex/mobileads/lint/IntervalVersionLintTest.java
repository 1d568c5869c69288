package com.yandex.mobileads.lint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.tools.lint.client.api.IssueRegistry;
import com.android.tools.lint.detector.api.GradleContext;
import com.android.tools.lint.detector.api.Issue;
import com.android.tools.lint.detector.api.Scope;
import com.yandex.mobileads.lint.admob.AdMobIntervalVersionDetector;
import com.yandex.mobileads.lint.admob.AdMobIntervalVersionIssueProvider;
import com.yandex.mobileads.lint.admob.AdMobIssueRegistry;
import com.yandex.mobileads.lint.example.LintHost;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ServiceLoader;

public class IntervalVersionLintTest {
    private final File file = new File("build.gradle");
    private final List<String> reports = new ArrayList<>();
    private final GradleContext context = new GradleContext(file, reports);

    @Test
    public void theRegisteredRegistryReportsBothIssues() throws ReflectiveOperationException {
        IssueRegistry registry = ServiceLoader.load(IssueRegistry.class).iterator().next();
        assertTrue(registry instanceof AdMobIssueRegistry);
        List<String> found = LintHost.lint(file, Arrays.asList(
                "dependencies {",
                "    implementation 'com.google.android.gms:play-services-ads:20.4.0'",
                "    implementation(\"com.yandex.android:mobileads:5.10.2\")",
                "    implementation \"com.yandex.android:mobileads:6.0.0\"",
                "}"));
        assertEquals(Arrays.asList(
                "build.gradle:2: Warning: com.google.android.gms:play-services-ads:20.4.0 is not supported: use a version from 20.5.0 up to, but not including, 21.0.0 [PlayServiceAdsVersion]",
                "build.gradle:4: Warning: com.yandex.android:mobileads:6.0.0 is not supported: use a version from 5.10.0 up to, but not including, 6.0.0 [MobileAdsVersion]"),
                found);

        Issue issue = registry.getIssues().get(0);
        assertTrue(issue.getExplanation().contains("com.google.android.gms:play-services-ads from version 20.5.0 up to, but not including, 21.0.0"));
        assertEquals(Scope.GRADLE_SCOPE, issue.getImplementation().getScope());
        assertEquals(AdMobIntervalVersionDetector.class, issue.getImplementation().getDetectorClass());
    }

    @Test
    public void onlyVersionsOutsideTheIntervalAreReported() {
        AdMobIntervalVersionDetector detector = new AdMobIntervalVersionDetector();
        String[] versions = {"20.4.9", "20.5.0", "20.5", "20.10.1", "21.0.0-beta01", "21.0.0", "22"};
        for (int i = 0; i < versions.length; i++) {
            detector.checkDslPropertyAssignment(context, "implementation", "'com.google.android.gms:play-services-ads:" + versions[i] + "'",
                    "dependencies", null, i, i);
        }
        assertEquals(Arrays.asList("build.gradle:0:", "build.gradle:4:", "build.gradle:5:", "build.gradle:6:"),
                Arrays.asList(reports.stream().map(report -> report.substring(0, report.indexOf(' '))).toArray()));
        assertTrue(reports.get(0).endsWith("[" + AdMobIntervalVersionIssueProvider.getInstance().getAdMobIssue().getId() + "]"));
    }

    @Test
    public void otherArtifactsAndOtherBlocksAreIgnored() {
        AdMobIntervalVersionDetector detector = new AdMobIntervalVersionDetector();
        detector.checkDslPropertyAssignment(context, "implementation", "'com.google.android.gms:play-services-maps:1.0.0'", "dependencies", null, 1, 1);
        detector.checkDslPropertyAssignment(context, "implementation", "'com.google.android.gms:play-services-ads'", "dependencies", null, 2, 2);
        detector.checkDslPropertyAssignment(context, "implementation", "'com.google.android.gms:play-services-ads:1.0.0'", "android", null, 3, 3);
        detector.checkDslPropertyAssignment(context, "implementation", "libs.ads", "dependencies", null, 4, 4);
        assertEquals(new ArrayList<String>(), reports);
    }
}
