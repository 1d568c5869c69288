/*
 * Holds the ad network version that AdMobIssueInfoProvider uses as its minimum bound.
 */
package com.yandex.mobileads.adapter.admob.lint

internal object BuildConfig {
    const val AD_NETWORK_VERSION = "21.3.0"
}
