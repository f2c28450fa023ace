package com.evdedex.messaging.utils

import android.database.Cursor

/**
 * Get the value of a [Cursor] with a type safe interface.
 */
internal inline fun <T : Any> Cursor?.getOrDefault(defaultValue: T, block: (Cursor) -> T?): T {
    // Falls back to defaultValue both when the cursor is null and when block returns null.
    return this?.let { block.invoke(it) ?: defaultValue } ?: defaultValue
}

/**
 * Read the value of a [Cursor].
 */
internal inline fun <T> Cursor.readValue(valueProvider: (Cursor) -> T): T? {
    // use closes the cursor afterwards, so it cannot be read again; a cursor with no rows gives
    // null.
    return use { if (it.moveToFirst()) valueProvider.invoke(it) else null }
}

/**
 * Read the string value of a [Cursor].
 */
internal fun Cursor.readString(index: Int = 0, defaultValue: String): String {
    return use {
        when {
            // Only the first row is read, and the cursor is closed either way; an empty cursor
            // gives defaultValue.
            moveToFirst() -> getString(index)
            else -> null
        }
    } ?: defaultValue
}

/**
 * Read the boolean value of a [Cursor].
 */
internal fun Cursor.readBoolean(index: Int = 0, defaultValue: Boolean): Boolean {
    return use {
        when {
            // Any positive stored int counts as true; zero and negative values give false.
            it.moveToFirst() -> it.getInt(index) > 0
            else -> null
        }
    } ?: defaultValue
}

/**
 * Read the int value of a [Cursor].
 */
internal fun Cursor.readInt(index: Int = 0, defaultValue: Int): Int {
    return use {
        when {
            moveToFirst() -> getInt(index)
            else -> null
        }
    } ?: defaultValue
}

/**
 * Read the long value of a [Cursor].
 */
internal fun Cursor.readLong(index: Int = 0, defaultValue: Long): Long {
    return use {
        when {
            moveToFirst() -> getLong(index)
            else -> null
        }
    } ?: defaultValue
}

/**
 * Read the float value of a [Cursor].
 */
internal fun Cursor.readFloat(index: Int = 0, defaultValue: Float): Float {
    return use {
        when {
            moveToFirst() -> getFloat(index)
            else -> null
        }
    } ?: defaultValue
}
