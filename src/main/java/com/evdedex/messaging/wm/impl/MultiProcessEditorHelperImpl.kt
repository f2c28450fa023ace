/*
 * Turns editor operations into ContentResolver calls on URIs that uriGenerator builds from a key
 * and a type. Apply and commit insert the whole batch at one fixed URI, and remove deletes at a
 * URI that names the key.
 */
package com.evdedex.messaging.wm.impl

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import com.evdedex.messaging.wm.core.MultiProcessEditorHelper

class MultiProcessEditorHelperImpl(
    private val contentResolver: ContentResolver,
    private val uriGenerator: (key: String, type: String) -> Uri,
) : MultiProcessEditorHelper {

    override fun apply(contentValues: ContentValues) {
        contentResolver.insert(uriGenerator(COMMON_KEY, COMMON_TYPE), contentValues)
    }

    override fun clear() {
        contentResolver.delete(uriGenerator(COMMON_KEY, COMMON_KEY), null, null)
    }

    override fun commit(contentValues: ContentValues): Boolean {
        val result = contentResolver.insert(uriGenerator(COMMON_KEY, COMMON_TYPE), contentValues)

        // A null result from insert is reported as a failed commit.
        return result != null
    }

    override fun remove(key: String) {
        contentResolver.delete(uriGenerator(key, COMMON_TYPE), null, null)
    }
}
