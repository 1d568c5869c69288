/*
 * Turns dotted version strings into VersionInfo triples, one for the mobile ads library and one
 * for the adapter build, both through the same private parser.
 */
package com.admob.mobileads.base

import com.google.android.gms.ads.VersionInfo
import com.yandex.mobile.ads.adapter.admob.BuildConfig
import com.yandex.mobile.ads.common.MobileAds

class SdkVersionHelper {

    private fun parseVersion(sdkVersion: String): VersionInfo {
        val versionData = sdkVersion.split(".")
        val versionInts = ArrayList<Int>(versionData.size)
        for (element in versionData) {
            var version = 0
            try {
                // Non-numeric segments count as 0, so "5.10.beta" becomes 5.10.0.
                version = element.toInt()
            } catch (nfe: NumberFormatException) {
            }
            versionInts.add(version)
        }
        return if (versionInts.size >= 3) {
            VersionInfo(
                versionInts[0],
                versionInts[1],
                versionInts[2]
            )
        } else {
            VersionInfo(0, 0, 0)
        }
    }

    fun getSdkVersion(): VersionInfo {
        // A null version becomes "". That splits into one segment, which gives 0.0.0.
        val sdkVersion = MobileAds.getLibraryVersion().orEmpty()
        return parseVersion(sdkVersion)
    }

    fun getAdapterVersion(): VersionInfo {
        // The adapter build's version name follows the same parsing rules.
        return parseVersion(BuildConfig.VERSION_NAME)
    }

}
