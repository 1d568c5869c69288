/*
 * Builds the lint issue description for the play-services-ads dependency from
 * com.google.android.gms. It takes the lower version bound from BuildConfig.AD_NETWORK_VERSION and
 * derives the upper bound from it, then pairs the range with AdMobIntervalVersionDetector.
 */
package com.yandex.mobileads.adapter.admob.lint

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider
import com.yandex.mobileads.lint.base.version.generator.SdkVersionGenerator

internal class AdMobIssueInfoProvider : IssueInfoProvider {

    private val sdkVersionGenerator = SdkVersionGenerator()

    override fun getIssueInfo(): IntervalVersionIssueInfo {
        val minVersion = BuildConfig.AD_NETWORK_VERSION
        // The upper bound comes from the generator rather than a constant, so editing
        // AD_NETWORK_VERSION alone moves both ends of the interval.
        val maxVersion = sdkVersionGenerator.generateIncrementedMajor(minVersion)

        return IntervalVersionIssueInfo(
            issueId = ISSUE_ID,
            groupId = GROUP_ID,
            moduleName = ARTIFACT_ID,
            minVersion = minVersion,
            maxVersion = maxVersion,
            detector = AdMobIntervalVersionDetector::class.java,
        )
    }

    companion object {
        private const val ISSUE_ID = "PlayServiceAdsVersion"
        private const val GROUP_ID = "com.google.android.gms"
        private const val ARTIFACT_ID = "play-services-ads"
    }
}
