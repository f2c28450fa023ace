package com.evdedex.lp_structured_content.utils

import android.content.Context
import androidx.annotation.StringRes
import com.evdedex.lp_structured_content.R.string
import org.json.JSONArray
import org.json.JSONObject

/**
 * Whether the "click" actions contain a "link" or "navigate" action.
 *
 * @receiver StructuredContent json object.
 */
internal val JSONObject.hasLink: Boolean
    get() {
        // Entries that are not objects are skipped. A missing "click" or "actions" yields null.
        val type = optJSONObject("click")?.optJSONArray("actions")?.asSequence()
            ?.filterIsInstance<JSONObject>()
            ?.map { it.optString("type") }
            ?.any { it == "link" || it == "navigate" }

        // A null result counts as no link.
        return type == true
    }

/**
 * @return The first [JSONObject] of the "click" actions or null.
 */
internal val JSONObject.linkElement: JSONObject?
    get() {
        // Takes the first object entry whatever its type, so it may be neither a link nor a
        // navigate action.
        val type = optJSONObject("click")?.optJSONArray("actions")?.asSequence()
            ?.filterIsInstance<JSONObject>()
            ?.firstOrNull()

        return type
    }

/**
 * @return The count of views inside the "elements" field or 0 if there are no sub elements.
 */
internal val JSONObject.elementsCount: Int
    get() = optJSONArray("elements")?.length() ?: 0

/**
 * List of all announcements under the specific sub entity. If there are sub entities, they will appear on top of the list to
 * enforce the correct order when chaining all announcements together.
 *
 * @receiver StructuredContent json object.
 * @param context Context to parse localised strings.
 * @return List of announcements.
 */
internal fun JSONObject.listAllAnnouncement(context: Context): List<String> {
    // Only the first non-blank of tooltip, title and text is used. For example, tooltip "Open"
    // with title "Menu" yields "Open" alone.
    val announcement = listOf(optString("tooltip"), optString("title"), optString("text")).filter { it.isNotBlank() }
        .take(1)
        .map { buildAnnouncement(context, it) }
        .toMutableList()
    // Map and image still get their type label when they have no text.
    val isAllowedEmptyAnnouncement = ALLOWED_EMPTY_ANNOUNCEMENT_TYPES.contains(optString("type"))
    if (announcement.isEmpty() && isAllowedEmptyAnnouncement) {
        val buildAnnouncement = buildAnnouncement(context, "")
        announcement.add(buildAnnouncement)
    }
    // Children come first, depth-first, then this element's own entry. For example, two text
    // children give [child1, child2, own].
    return optJSONArray("elements")?.asSequence()
        ?.filterIsInstance<JSONObject>()
        ?.map { it.listAllAnnouncement(context) }
        ?.flatten()
        ?.toList().orEmpty()
        .plus(announcement)
}

/**
 * Yields each value of the [JSONArray] in order, null where a value is missing.
 * Example: [JSONArray.asSequence.filterIsInstance<JSONObject>()]
 *
 * @receiver StructuredContent [JSONArray].
 * @return Sequence of the values inside the json array.
 */
internal fun JSONArray.asSequence(): Sequence<Any?> = sequence {
    for (i in 0 until this@asSequence.length()) {
        yield(opt(i))
    }
}

/**
 * Builds `this` [JSONObject] announcement depending on its type.
 *
 * @receiver StructuredContent text json object.
 * @param context Context to parse localised strings.
 * @return String of the announcement - empty if nothing defined.
 */
@Suppress("BooleanMethodIsAlwaysInverted")
internal fun JSONObject.buildAnnouncement(context: Context, text: String): String = when(optString("type")) {
    "text" -> "${context.getString(string.lp_accessibility_sc_text)}$DELIMITER$text"
    "map" -> context.buildLinkedAnnouncement(string.lp_accessibility_sc_map, text, hasLink)
    "button" -> context.buildButtonAnnouncement(text, hasLink)
    "link", "navigate" -> buildString { append(text, DELIMITER, context.getString(string.lp_accessibility_sc_link)) }
    "image" -> context.buildLinkedAnnouncement(string.lp_accessibility_sc_image, text, linkElement)
    else -> ""
}

/**
 * Helper extension that builds a button announcement from the provided title and [hasLink].
 *
 * @receiver Context instance. Used to parse localised strings.
 * @param title StructuredContent title.
 * @param hasLink Appends [string.lp_accessibility_sc_link] when true, else [string.lp_accessibility_sc_button].
 * @return String of announcement based on the title parameter.
 */
internal fun Context.buildButtonAnnouncement(title: String, hasLink: Boolean): String = buildString {
    // Unlike buildLinkedAnnouncement, the title is appended even when blank.
    append(title)
    append(DELIMITER)
    if (hasLink) {
        append(getString(string.lp_accessibility_sc_link))
    } else {
        append(getString(string.lp_accessibility_sc_button))
    }
}

/**
 * Helper extension that chains StructuredContent sub elements announcements. It builds based on the [hasLink] and the provided text body.
 *
 * @receiver Context instance. Used to parse localised strings.
 * @param postfix StructuredContent sub element - string resource postfix.
 * @param title StructuredContent title, appended when not blank.
 * @param hasLink Appends [string.lp_accessibility_sc_link] when true.
 * @return String of announcement based on the title parameter.
 */
@Suppress("BooleanMethodIsAlwaysInverted")
internal fun Context.buildLinkedAnnouncement(@StringRes postfix: Int, title: String, hasLink: Boolean): String = buildString {
    append(getString(postfix))
    if (title.isNotBlank()) {
        append(DELIMITER)
        append(title)
    }
    if (hasLink) {
        append(DELIMITER)
        append(getString(string.lp_accessibility_sc_link))
    }
}

/**
 * Helper extension that chains StructuredContent sub elements announcements. It builds based on the [link] and the provided text body.
 *
 * @receiver Context instance. Used to parse localised strings.
 * @param postfix StructuredContent sub element - string resource postfix.
 * @param title StructuredContent title, appended when not blank and different from the link name.
 * @param link StructuredContent sub element - "click" field json object value.
 * @return String of announcement based on the title parameter.
 */
internal fun Context.buildLinkedAnnouncement(@StringRes postfix: Int, title: String, link: JSONObject?): String = buildString {
    append(getString(postfix))
    // Skipped when it equals the link name, so the name is not announced twice.
    if (title.isNotBlank() && title != link?.optString("name")) {
        append(DELIMITER)
        append(title)
    }
    link?.let {
        append(DELIMITER)
        val extraText = when(it.optString("type")) {
            "navigate" -> {
                // Without a name, the coordinates are announced as "la lo". Missing keys leave
                // empty parts.
                it.optStringOrNull("name") ?: "${it.optString("la")} ${it.optString("lo")}"
            }
            "link" -> {
                // Falls back from name to uri. If both are blank, the generic link label is used
                // below.
                it.optStringOrNull("name") ?:it.optStringOrNull("uri")
            }
            else -> null
        }
        // Other action types, and links without name or uri, get the generic link label.
        append(extraText ?: getString(string.lp_accessibility_sc_link))
    }
}

/**
 * Helper function that returns the String value for the given key.
 *
 * @return The value, or null when it is blank.
 */
internal fun JSONObject.optStringOrNull(key: String): String? {
    // Whitespace-only values and missing keys both give null, since optString returns "" for a
    // missing key.
    return optString(key).ifBlank { null }
}

/**
 * Helper extension that returns the String representation of what the JSONObject holds.
 *
 * @param context Context to parse localised strings.
 * @return String representation of what inside the JSON.
 */
fun JSONObject.asAccessibilityString(context: Context): String = listAllAnnouncement(context)
    .filter { it.isNotBlank() }
    .joinToString()

/**
 * Non-carousels and empty carousels announce the full content. Carousels with elements announce
 * only their count.
 */
internal fun JSONObject.getSCAccessibilityAnnounce(context: Context): String  = if (!isCarousel) {
    context.getString(string.lp_sc_single_element, asAccessibilityString(context))
} else if (elementsCount < 1) {
    context.getString(string.lp_sc_single_element, asAccessibilityString(context))
} else {
    context.getString(string.lp_sc_plural_elements, elementsCount)
}

internal val JSONObject.isCarousel get() = optString("type") == "carousel"

/**
 * Same as joinToString's default separator, so parts within and between elements read alike.
 */
internal const val DELIMITER = ", "

/**
 * These types are announced by their label even without any text.
 */
internal val ALLOWED_EMPTY_ANNOUNCEMENT_TYPES = listOf("map", "image")
