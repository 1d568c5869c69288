/*
 * Builds the lint issue description that checks the project's play-services-ads dependency against
 * a version interval. The lower bound comes from BuildConfig and the upper bound is derived from
 * it, and both go into an IntervalVersionIssueInfo bound to the AdMob interval detector.
 */
package com.yandex.mobileads.adapter.admob.lint

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider
import com.yandex.mobileads.lint.base.version.generator.SdkVersionGenerator

class AdMobIssueInfoProvider : IssueInfoProvider {

    private val sdkVersionGenerator = SdkVersionGenerator()

    override fun getIssueInfo(): IntervalVersionIssueInfo {
        val minVersion = BuildConfig.AD_NETWORK_VERSION
        // The upper bound is computed from minVersion, so changing AD_NETWORK_VERSION moves both
        // bounds together.
        val maxVersion = sdkVersionGenerator.generateIncrementedMajor(minVersion)

        return IntervalVersionIssueInfo(
            id = ISSUE_ID,
            groupId = GROUP_ID,
            artifactId = ARTIFACT_ID,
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
