/*
 * Collects SharedPreferences writes in one ContentValues and hands that batch to a
 * MultiProcessEditorHelper on apply or commit. Remove and clear go to the helper as soon as they
 * are called, outside the batch. Every method returns this so calls can be chained.
 */
package com.evdedex.messaging.wm.core

import android.content.ContentValues
import android.content.SharedPreferences
import org.json.JSONArray

class MultiProcessEditor(
    private val contentValues: ContentValues,
    private val editorHelper: MultiProcessEditorHelper,
) : SharedPreferences.Editor {

    override fun apply() {
        editorHelper.apply(contentValues = contentValues)
    }

    override fun clear(): SharedPreferences.Editor {
        editorHelper.clear()
        return this
    }

    override fun commit(): Boolean {
        return editorHelper.commit(contentValues = contentValues)
    }

    override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor {
        // A later put with the same key replaces the earlier entry in contentValues, so only the
        // last value for a key is sent.
        contentValues.put(key, value)
        return this
    }

    override fun putFloat(key: String?, value: Float): SharedPreferences.Editor {
        contentValues.put(key, value)
        return this
    }

    override fun putInt(key: String?, value: Int): SharedPreferences.Editor {
        contentValues.put(key, value)
        return this
    }

    override fun putLong(key: String?, value: Long): SharedPreferences.Editor {
        contentValues.put(key, value)
        return this
    }

    override fun putString(key: String?, value: String?): SharedPreferences.Editor {
        contentValues.put(key, value)
        return this
    }

    /**
     * String sets are stored as the text of a JSON array, and a null set is written as an empty
     * array, "[]".
     */
    override fun putStringSet(key: String?, values: MutableSet<String>?): SharedPreferences.Editor {
        val jsonArray = JSONArray()

        values?.forEach { jsonArray.put(it) }

        val value = jsonArray.toString()

        contentValues.put(key, value)
        return this
    }

    override fun remove(key: String): SharedPreferences.Editor {
        editorHelper.remove(key)
        return this
    }
}
