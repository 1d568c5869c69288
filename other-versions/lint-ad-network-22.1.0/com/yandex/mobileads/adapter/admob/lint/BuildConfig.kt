package com.yandex.mobileads.adapter.admob.lint

/**
 * Holds the ad network version the lint checks are built against.
 */
internal object BuildConfig {
    /**
     * Lower bound of the accepted interval; the upper bound is derived from it.
     */
    const val AD_NETWORK_VERSION = "22.1.0"
}
