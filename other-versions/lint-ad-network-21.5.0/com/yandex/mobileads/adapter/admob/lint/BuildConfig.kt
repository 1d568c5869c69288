/*
 * Supplies the ad network version AdMobIssueInfoProvider uses as its lower bound.
 */
package com.yandex.mobileads.adapter.admob.lint

internal object BuildConfig {
    const val AD_NETWORK_VERSION = "21.5.0"
}
