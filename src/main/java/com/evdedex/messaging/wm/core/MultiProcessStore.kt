/*
 * Presents a SharedPreferences view whose reads are answered by a ValueReader and whose writes go
 * through editors that share one MultiProcessEditorHelper. Each typed getter passes its default to
 * the reader's generic readValue. That method chooses how to read from the runtime type of the
 * default, and its type parameter is inferred from the getter's return type.
 */
package com.evdedex.messaging.wm.core

import android.content.ContentValues
import android.content.SharedPreferences

class MultiProcessStore(
    private val editorHelper: MultiProcessEditorHelper,
    private val valueReader: ValueReader,
) : SharedPreferences {

    override fun contains(key: String): Boolean {
        val result = valueReader.containsValue(key = key)

        return result
    }

    override fun edit(): SharedPreferences.Editor {
        // A new ContentValues for each call keeps the batches of separate editors apart, so only
        // the helper is shared between them.
        val contentValues = ContentValues()

        return MultiProcessEditor(contentValues = contentValues, editorHelper = editorHelper)
    }

    override fun getAll(): Map<String, *> {
        val result = valueReader.getAllValues()

        return result
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return valueReader.readValue(defaultValue = defValue, key = key)
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return valueReader.readValue(defaultValue = defValue, key = key)
    }

    override fun getInt(key: String, defValue: Int): Int {
        return valueReader.readValue(defaultValue = defValue, key = key)
    }

    override fun getLong(key: String, defValue: Long): Long {
        return valueReader.readValue(defaultValue = defValue, key = key)
    }

    override fun getString(key: String, defValue: String?): String? {
        return valueReader.readValue(defaultValue = defValue, key = key)
    }

    override fun getStringSet(key: String, defValues: MutableSet<String>?): MutableSet<String>? {
        return valueReader.readValue(defaultValue = defValues, key = key)
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) = Unit

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) = Unit
}
