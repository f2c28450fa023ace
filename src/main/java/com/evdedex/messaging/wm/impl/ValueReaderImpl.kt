/*
 * Reads preference values by querying a ContentResolver at URIs that uriGenerator builds from a
 * key and a type name. readValue takes the type name from the runtime type of the default, then
 * decodes the cursor with the matching reader. When the query returns no cursor, it returns the
 * caller's default.
 */
package com.evdedex.messaging.wm.impl

import android.content.ContentResolver
import android.net.Uri
import com.evdedex.messaging.utils.readBoolean
import com.evdedex.messaging.utils.readFloat
import com.evdedex.messaging.utils.readInt
import com.evdedex.messaging.utils.readLong
import com.evdedex.messaging.utils.readString
import com.evdedex.messaging.wm.core.ValueReader
import com.evdedex.messaging.wm.core.exceptions.throwTypeErrorOf
import org.json.JSONArray

class ValueReaderImpl(
    private val contentResolver: ContentResolver,
    private val uriGenerator: (key: String, type: String) -> Uri,
) : ValueReader {

    override fun containsValue(key: String): Boolean {
        val cursor = contentResolver.query(uriGenerator(key, COMMON_TYPE), null, null, null, null)

        return cursor?.use {
            // This is true only when a cursor came back and it has at least one row, and use
            // closes the cursor either way.
            it.moveToFirst() && it.count > 0
        } ?: false
    }

    override fun getAllValues(): Map<String, *> {
        return mutableMapOf<String, Any>()
    }

    override fun <T> readValue(key: String, defaultValue: T): T {
        // A null default has no type to map, so the common type name is used; for example,
        // getString(key, null) queries with COMMON_TYPE.
        val typeOrNull = defaultValue?.receiveInternalType() ?: COMMON_TYPE
        val cursor = contentResolver.query(uriGenerator(key, typeOrNull), null, null, null, null)

        val result = cursor?.let {
            when (defaultValue) {
                is Int -> it.readInt(defaultValue = 0)
                is Long -> it.readLong(defaultValue = 0L)
                is Float -> it.readFloat(defaultValue = 0f)
                is String -> it.readString(defaultValue = "")
                is Boolean -> it.readBoolean(defaultValue = false)
                is Set<*> -> {
                    runCatching {
                        // Sets come back as JSON array text, matching the way putStringSet writes
                        // them, and each element is turned into a String.
                        val jsonArray = JSONArray(it.readString(defaultValue = "[]"))

                        (0 until jsonArray.length())
                            .map { index -> jsonArray.get(index).toString() }
                            .toSet()
                    }.getOrElse {
                        // Text that does not parse as a JSON array yields an empty set, not the
                        // caller's default.
                        setOf<String>()
                    }
                }
                else -> throwTypeErrorOf(defaultValue)
            } as T?
        } ?: defaultValue

        // Release the cursor once its value is read
        cursor?.close()

        return result
    }
}
