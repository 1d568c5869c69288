/*
 * Holds the ad network version that the AdMob lint provider uses.
 */
package com.yandex.mobileads.adapter.admob.lint

object BuildConfig {
    const val AD_NETWORK_VERSION: String = "22.5.0"
}
