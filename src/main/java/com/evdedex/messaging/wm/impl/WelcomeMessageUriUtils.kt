package com.evdedex.messaging.wm.impl

import android.content.Context
import android.content.SharedPreferences
import android.content.UriMatcher
import android.database.MatrixCursor
import android.net.Uri
import com.evdedex.messaging.wm.core.exceptions.throwTypeError
import com.evdedex.messaging.wm.core.exceptions.throwTypeErrorOf

/**
 * The package name is appended, so each host app gets its own authority, e.g. package a.b maps to
 * com.evdedex.wm.a.b.
 */
internal const val AUTHORITY_PREFIX = "com.evdedex.wm."
internal const val STRING_TYPE = "string"
internal const val INT_TYPE = "integer"
internal const val LONG_TYPE = "long"
internal const val COMMON_TYPE = "type"
internal const val COMMON_KEY = "key"
internal const val FLOAT_TYPE = "float"
internal const val MATCH_DATA = 0x10000
internal const val BOOLEAN_TYPE = "boolean"

/**
 * A method to define an authority of [WelcomeMessageContentProvider] in order to distinguish an application which requested this details.
 */
internal fun Context.getWelcomeMessageProviderAuthority(): String = AUTHORITY_PREFIX + this.packageName

/**
 * A method to generate a mime type of item returned by [WelcomeMessageContentProvider].
 */
internal fun Context.getWelcomeMessageMimeType(): String = "vnd.android.cursor.item/vnd.${getWelcomeMessageProviderAuthority()}.item"

/**
 * A method to prepare and receive an uri matcher.
 */
internal fun Context.getWelcomeMessageUriMatcher(): UriMatcher {
    return UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(getWelcomeMessageProviderAuthority(), "*/*", MATCH_DATA)
    }
}

/**
 * Creates a base [Uri] of [WelcomeMessageContentProvider].
 *
 * @return Created base uri.
 */
internal fun Context.createWelcomeMessageProviderUri(): Uri {
    return Uri.parse("content://${getWelcomeMessageProviderAuthority()}")
}

/**
 * Creates a content [Uri] of [WelcomeMessageContentProvider] with a key and a type.
 *
 * @param key - A value key.
 * @param type - Type of provided [key].
 * @return Created content uri.
 */
internal fun Context.contentUriOf(key: String, type: String): Uri {
    return createWelcomeMessageProviderUri().buildUpon()
        .appendPath(key)
        .appendPath(type)
        .build()
}

/**
 * This method implementation will determine the type of data in order to match a specific return type.
 *
 * @param T - Some value which could be received from the preferences
 * @return A type name of the value.
 */
internal fun <T : Any?> T.receiveInternalType(): String {
    // Sets, null and any other type throw UnsupportedTypeException; string sets have no type name
    // here.
    return when (this) {
        is String -> STRING_TYPE
        is Int -> INT_TYPE
        is Long -> LONG_TYPE
        is Boolean -> BOOLEAN_TYPE
        is Float -> FLOAT_TYPE
        else -> throwTypeErrorOf(this)
    }
}

/**
 * Returns a [MatrixCursor] by a key and a type, where a value will be received from the [SharedPreferences].
 *
 * @param key - A key to identify a value which will be received from the [SharedPreferences].
 * @param type - A type of data to retrieve from the [SharedPreferences]
 * @return Returns a MatrixCursor according to key and type received.
 */
internal fun SharedPreferences.getValueAsCursor(key: String, type: String): MatrixCursor {
    // One column named after the key and exactly one row, even when the key is absent.
    val cursor = MatrixCursor(arrayOf(key))
    val builder = cursor.newRow()

    when (type) {
        STRING_TYPE -> {
            val value = getString(key, "") ?: ""
            builder.add(key, value)
        }
        INT_TYPE -> {
            // Absent keys read as -1 (or "" and false for the others), so a stored -1 cannot be
            // told apart from a missing one.
            val value = getInt(key, -1)
            builder.add(key, value)
        }
        LONG_TYPE -> {
            val value = getLong(key, -1)
            builder.add(key, value)
        }
        FLOAT_TYPE -> {
            val value = getFloat(key, -1f)
            builder.add(key, value)
        }
        BOOLEAN_TYPE -> {
            val value = getBoolean(key, false)
            builder.add(key, value)
        }
        COMMON_TYPE -> {
            // The whole preference map goes into the single cell.
            val value = this.all
            builder.add(key, value)
        }
        else -> throwTypeError("Unsupported type: $type")
    }

    return cursor
}

/**
 * Matches the received Uri with the received matcher.
 *
 * @param matcher - An uri matcher.
 * @param block - A block which will be invoked if match was successful.
 * @return Invoked block if uri was matched or [NULL] if not.
 */
@Suppress("UNUSED")
internal inline fun <T> Uri.onMatched(matcher: UriMatcher, block: (uri: Uri) -> T?): T? {
    return when (matcher.match(this)) {
        MATCH_DATA -> this
        else -> null
    }?.let(block)
}

/**
 * Matches the received Uri with the received matcher, once matching is successful a key and type will be provided to [block].
 *
 * @param matcher - An uri matcher.
 * @param block - A block which will be invoked if match was successful.
 * @return Invoked block if uri was matched or [NULL] if not.
 */
internal inline fun <T> Uri.onPathMatched(matcher: UriMatcher, block: (key: String, type: String) -> T?): T? {
    return when (matcher.match(this)) {
        MATCH_DATA -> this
        else -> null
    }?.let {
        // These segments are decoded. The matcher guarantees two of them, so the first is the key
        // and the last is the type.
        val pathSegment = it.pathSegments
        val key = pathSegment.first()
        val type = pathSegment.last()

        block(key, type)
    }
}
