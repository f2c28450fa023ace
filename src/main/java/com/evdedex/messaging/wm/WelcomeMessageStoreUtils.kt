/*
 * Builds the preferences store that holds welcome messages and converts lists of message options
 * to and from the JSON array saved with them. The store reads and writes through the context's
 * ContentResolver, using a URI built from each key and value type. Each option becomes a JSON
 * object with text, value, style and metadata fields, and reading maps those fields back.
 */
package com.evdedex.messaging.wm

import android.content.SharedPreferences
import android.content.Context
import com.evdedex.infra.model.MessageOption
import com.evdedex.infra.model.deserializeStyleFromJson
import com.evdedex.infra.model.serializeToJson
import com.evdedex.messaging.wm.core.MultiProcessStore
import com.evdedex.messaging.wm.impl.MultiProcessEditorHelperImpl
import com.evdedex.messaging.wm.impl.ValueReaderImpl
import com.evdedex.messaging.wm.impl.contentUriOf
import org.json.JSONArray
import org.json.JSONObject

fun Context.getWelcomeMessagePreferences(): SharedPreferences {
    // The editor and the reader share one generator, so both address the same URI for a given key
    // and type.
    val uriGenerator = { key: String, type: String -> contentUriOf(key, type) }
    return MultiProcessStore(
        helper = MultiProcessEditorHelperImpl(
            resolver = contentResolver,
            uriGenerator = uriGenerator
        ),
        reader = ValueReaderImpl(
            resolver = contentResolver,
            uriGenerator = uriGenerator
        )
    )
}

const val KEY_DISPLAY_TEXT = "action.text"
const val KEY_VALUE = "action.value"
const val KEY_METADATA = "action.metadata"
const val KEY_STYLE = "action.style"

/**
 * Options keep their list order in the array.
 */
fun List<MessageOption>.serialize(): JSONArray =
    JSONArray().apply {
        this@serialize
            .map { it.toJson() }
            .forEach { put(it) }
    }

private fun MessageOption.toJson(): JSONObject {
    val rv = this
    return JSONObject().apply {
        put(KEY_DISPLAY_TEXT, rv.displayText)
        put(KEY_VALUE, rv.value)
        // org.json's put with a null value removes the name, so an option without a style has no
        // style field.
        put(KEY_STYLE, rv.style?.serializeToJson())
        put(KEY_METADATA, rv.metadata)
    }
}

/**
 * getJSONObject throws if an element is not a JSON object.
 */
fun JSONArray.toMessageOptions(): List<MessageOption> = 0.until(length())
    .asSequence()
    .map { getJSONObject(it) }
    .map { it.optionFromJson() }
    .toList()

private fun JSONObject.optionFromJson(): MessageOption {
    val value = this
    return MessageOption(
        displayText = value.optString(KEY_DISPLAY_TEXT),
        value = value.optString(KEY_VALUE),
        metadata = value.optJSONArray(KEY_METADATA) ?: JSONArray(),
        style = value
            .optJSONObject(KEY_STYLE)
            ?.deserializeStyleFromJson()
    )
}
