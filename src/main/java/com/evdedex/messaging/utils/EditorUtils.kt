/*
 * Copies values into a SharedPreferences.Editor by their runtime type, either one key or every
 * entry of a ContentValues, and returns the same editor so callers can chain and commit.
 */
package com.evdedex.messaging.utils

import android.content.ContentValues
import android.content.SharedPreferences

/**
 * Write a [value] to [key].
 */
internal fun SharedPreferences.Editor.write(key: String, value: Any?): SharedPreferences.Editor {
    when {
        value == null -> remove(key)
        value is Boolean -> putBoolean(key, value)
        value is Int -> putInt(key, value)
        value is Long -> putLong(key, value)
        value is Float -> putFloat(key, value)
        value is String -> putString(key, value)
        // Set elements of any type become their toString() text; unlisted types throw.
        value is Set<*> -> putStringSet(key, value.map { it.toString() }.toSet())
        else -> throw UnsupportedOperationException()
    }

    return this
}

/**
 * Write a [contentValues] to [Editor].
 */
internal fun SharedPreferences.Editor.write(contentValues: ContentValues): SharedPreferences.Editor {
    contentValues.valueSet().forEach { (key, value) ->
        write(key, value)
    }

    return this
}
