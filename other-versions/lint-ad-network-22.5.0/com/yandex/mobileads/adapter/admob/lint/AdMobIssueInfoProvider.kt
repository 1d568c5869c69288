/*
 * Builds the lint issue description for the play-services-ads dependency from the
 * com.google.android.gms group. The lower bound is the bundled network version and the upper bound
 * is that version after the generator increments its major part. AdMobIntervalVersionDetector is
 * named as the detector class.
 */
package com.yandex.mobileads.adapter.admob.lint

import com.yandex.mobileads.lint.base.issue.IntervalVersionIssueInfo
import com.yandex.mobileads.lint.base.issue.IssueInfoProvider
import com.yandex.mobileads.lint.base.version.generator.SdkVersionGenerator

@Suppress("unused")
class AdMobIssueInfoProvider : IssueInfoProvider {
    private val sdkVersionGenerator = SdkVersionGenerator()

    override fun getIssueInfo(): IntervalVersionIssueInfo {
        val networkVersion = BuildConfig.AD_NETWORK_VERSION
        // The upper bound is derived from BuildConfig's version, so changing that one constant
        // moves both ends.
        val maxVersion = sdkVersionGenerator.generateIncrementedMajor(networkVersion)

        return IntervalVersionIssueInfo(
            ISSUE_ID,
            GROUP_ID,
            ARTIFACT_ID,
            networkVersion,
            maxVersion,
            AdMobIntervalVersionDetector::class.java,
        )
    }

    companion object {
        private const val ISSUE_ID = "PlayServiceAdsVersion"
        private const val GROUP_ID = "com.google.android.gms"
        private const val ARTIFACT_ID = "play-services-ads"
    }
}
