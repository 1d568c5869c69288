/*
 * Runs lint over build.gradle text through LintHost and compares the warnings with the expected
 * report, covering 20.5.0 to 21.0.0 for play-services-ads and 5.10.0 to 6.0.0 for mobileads.
 * Report line numbers count the "dependencies {" line as 1.
 */
package com.yandex.mobileads.lint;

import com.yandex.mobileads.lint.example.LintHost;

import org.junit.Test;

public class IntervalVersionLintTest {

    /**
     * Mixes single quotes, double quotes and the parenthesised call form; 5.10.2 lies inside the
     * interval and is not reported, 6.0.0 equals the exclusive upper bound and is, and 20.4.0
     * falls below 20.5.0.
     */
    @Test
    public void theRegisteredRegistryReportsBothIssues() {
        // The tildes under each warning span the quoted coordinate, quotes included, starting
        // right after "implementation ".
        LintHost.lint(""
                + "dependencies {\n"
                + "    implementation 'com.google.android.gms:play-services-ads:20.4.0'\n"
                + "    implementation(\"com.yandex.android:mobileads:5.10.2\")\n"
                + "    implementation \"com.yandex.android:mobileads:6.0.0\"\n"
                + "}\n").run().expect(""
                + "build.gradle:4: Warning: com.yandex.android:mobileads:6.0.0 is not supported: use a version from 5.10.0 up to, but not including, 6.0.0 [MobileAdsVersion]\n"
                + "    implementation \"com.yandex.android:mobileads:6.0.0\"\n"
                + "                   ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"
                + "build.gradle:2: Warning: com.google.android.gms:play-services-ads:20.4.0 is not supported: use a version from 20.5.0 up to, but not including, 21.0.0 [PlayServiceAdsVersion]\n"
                + "    implementation 'com.google.android.gms:play-services-ads:20.4.0'\n"
                + "                   ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"
                + "0 errors, 2 warnings");
    }

    /**
     * Traces the bounds: 20.4.9 is below and 20.5.0 equals the inclusive minimum, so only the
     * first warns; 20.10.1 passes, so the parts compare as numbers, 10 above 5, not as text;
     * 21.0.0 hits the exclusive maximum; the two-part 20.5 passes, while 21.0.0-beta01 is still
     * reported.
     */
    @Test
    public void onlyVersionsOutsideTheIntervalAreReported() {
        LintHost.lint(""
                + "dependencies {\n"
                + "    implementation 'com.google.android.gms:play-services-ads:20.4.9'\n"
                + "    implementation 'com.google.android.gms:play-services-ads:20.5.0'\n"
                + "    implementation 'com.google.android.gms:play-services-ads:20.10.1'\n"
                + "    implementation 'com.google.android.gms:play-services-ads:21.0.0'\n"
                + "    implementation 'com.google.android.gms:play-services-ads:20.5'\n"
                + "    implementation 'com.google.android.gms:play-services-ads:21.0.0-beta01'\n"
                + "}\n").run().expect(""
                + "build.gradle:2: Warning: com.google.android.gms:play-services-ads:20.4.9 is not supported: use a version from 20.5.0 up to, but not including, 21.0.0 [PlayServiceAdsVersion]\n"
                + "    implementation 'com.google.android.gms:play-services-ads:20.4.9'\n"
                + "                   ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"
                + "build.gradle:5: Warning: com.google.android.gms:play-services-ads:21.0.0 is not supported: use a version from 20.5.0 up to, but not including, 21.0.0 [PlayServiceAdsVersion]\n"
                + "    implementation 'com.google.android.gms:play-services-ads:21.0.0'\n"
                + "                   ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"
                + "build.gradle:7: Warning: com.google.android.gms:play-services-ads:21.0.0-beta01 is not supported: use a version from 20.5.0 up to, but not including, 21.0.0 [PlayServiceAdsVersion]\n"
                + "    implementation 'com.google.android.gms:play-services-ads:21.0.0-beta01'\n"
                + "                   ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n"
                + "0 errors, 3 warnings");
    }

    /**
     * The play-services-ads line sits in android { defaultConfig } rather than dependencies, and
     * play-services-maps is another artifact, so neither warns even at 1.0.0, and expectClean
     * requires no warnings at all.
     */
    @Test
    public void otherArtifactsAndOtherBlocksAreIgnored() {
        LintHost.lint(""
                + "android {\n"
                + "    defaultConfig {\n"
                + "        implementation 'com.google.android.gms:play-services-ads:1.0.0'\n"
                + "    }\n"
                + "}\n"
                + "dependencies {\n"
                + "    implementation 'com.google.android.gms:play-services-maps:1.0.0'\n"
                + "}\n").run().expectClean();
    }
}
