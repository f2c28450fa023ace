package com.evdedex.messaging.wm.core

import android.content.ContentValues

/**
 * A pure abstract interface to provide a core operation for [MultiProcessEditor].
 */
interface MultiProcessEditorHelper {

    fun apply(contentValues: ContentValues)

    fun clear()

    /**
     * Returns whether the write succeeded; apply gives no result.
     */
    fun commit(contentValues: ContentValues): Boolean

    fun remove(key: String)
}
