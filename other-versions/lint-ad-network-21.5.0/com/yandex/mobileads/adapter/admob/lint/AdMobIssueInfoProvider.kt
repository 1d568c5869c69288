/*
 * Builds the lint issue for the play-services-ads dependency. The compiled-in ad network version
 * serves as the lower bound, and SdkVersionGenerator derives the upper bound from it. Both bounds,
 * the issue id, the Maven coordinates and the detector class are packed into an
 * IntervalVersionIssueInfo.
 */
package com.yandex.mobileads.adapter.admob.lint

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider
import com.yandex.mobileads.lint.base.version.generator.SdkVersionGenerator

class AdMobIssueInfoProvider : IssueInfoProvider {

    private val sdkVersionGenerator = SdkVersionGenerator()

    override fun getIssueInfo(): IntervalVersionIssueInfo {
        val networkVersion = BuildConfig.AD_NETWORK_VERSION
        // Supported range ends before the next major release of the ad network SDK
        val maxVersion = sdkVersionGenerator.generateIncrementedMajor(networkVersion)
        return IntervalVersionIssueInfo(
            id = ISSUE_ID,
            groupId = GROUP_ID,
            artifactId = ARTIFACT_ID,
            minVersion = networkVersion,
            maxVersion = maxVersion,
            intervalVersionDetector = AdMobIntervalVersionDetector::class.java,
        )
    }

    companion object {
        private const val ISSUE_ID = "PlayServiceAdsVersion"
        private const val GROUP_ID = "com.google.android.gms"
        private const val ARTIFACT_ID = "play-services-ads"
    }

}
