/*
 * Exposes a private SharedPreferences file through the ContentProvider interface, so that only
 * URIs the matcher maps to code 65536 are read via getValueAsCursor, written from ContentValues,
 * or deleted. onCreate registers the provider as a change listener, and each reported change is
 * rebroadcast inside the app package as ACTION_WELCOME_MESSAGE_CHANGED, carrying the changed key.
 */
package com.evdedex.messaging.wm

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.evdedex.messaging.utils.write
import com.evdedex.messaging.wm.impl.getValueAsCursor
import com.evdedex.messaging.wm.impl.getWelcomeMessageMimeType
import com.evdedex.messaging.wm.impl.getWelcomeMessageUriMatcher

internal class WelcomeMessageContentProvider : ContentProvider(), OnSharedPreferenceChangeListener {
    companion object {
        const val LOCAL_SHARED_PREFERENCES_NAME = "welcome.message.preferences.local"
    }

    private val localSharedPreferences by lazy {
        context!!.getSharedPreferences(LOCAL_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
    private val uriMatcher: UriMatcher by lazy { getWelcomeMessageUriMatcher(context!!) }

    override fun getType(uri: Uri): String {
        return getWelcomeMessageMimeType(context!!)
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        val deleted = (if (uriMatcher.match(uri) == 65536) {
            uri
        } else null)?.let {
            // The first path segment chooses the target: the literal "key" clears the whole file,
            // and any other value removes the preference with that name.
            val (componentId, key) = it.pathSegments.first() to it.pathSegments.last()
            when (componentId) {
                "key" -> localSharedPreferences.edit().clear()
                else -> localSharedPreferences.edit().remove(componentId)
            }.commit()
        }

        // This is 1 only when commit reported success; a non-matching URI gives 0.
        return if (deleted == true) 1 else 0
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Returns the same URI on a match and null otherwise; null values write nothing but still
        // return the URI.
        return (if (uriMatcher.match(uri) == 65536) {
            uri
        } else null)?.also {
            values?.let {
                localSharedPreferences.edit().write(it).commit()
            }
        }
    }

    override fun onCreate(): Boolean {
        return true.also {
            localSharedPreferences.registerOnSharedPreferenceChangeListener(this)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreference: SharedPreferences?, key: String?) {
        // setPackage in sendWelcomeMessageEvent keeps this broadcast within the app.
        context?.let { WelcomeMessageBroadcastReceiver.run { it.sendWelcomeMessageEvent(ACTION_WELCOME_MESSAGE_CHANGED, key) } }
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        if (uriMatcher.match(uri) != 65536) return null

        // For content path /comp/name, componentId is "comp" and key is "name"; a single-segment
        // path gives both the same value.
        val (componentId, key) = uri.pathSegments.first() to uri.pathSegments.last()
        return getValueAsCursor(localSharedPreferences, componentId, key)
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return (if (uriMatcher.match(uri) == 65536) {
            uri
        } else null)?.let {
            // Selection arguments are ignored; null values give 0, and a successful commit gives
            // 1.
            values?.run {
                localSharedPreferences.edit().write(this).commit()
            } ?: false
        }?.let { if (it) 1 else 0 } ?: 0
    }
}
