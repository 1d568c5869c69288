/*
 * A content provider that serves no data: query, getType and insert return null, while delete and
 * update report zero rows. Its only effect is to log two info messages under the YandexAds tag
 * when the system creates it, and onCreate returns true so the provider counts as started.
 */
package com.admob.mobileads

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.util.Log
import com.admob.mobileads.base.SdkVersionHelper

class AdMobIntegrityCheckProvider : ContentProvider() {

    private val sdkVersionHelper = SdkVersionHelper()

    /**
     * Android calls this on the main thread when the app process starts, before
     * Application.onCreate runs.
     */
    override fun onCreate(): Boolean {
        Log.i(
            "YandexAds",
            "Yandex Mobile Ads Adapter 5.10.0.0 " +
                    "for Admob Mediation integrated successfully"
        )
        Log.i(
            "YandexAds",
            "Yandex Mobile Ads Adapter 5.10.0.0 " +
                    "for Admob Mediation initialized successfully"
        )
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int = 0

}
