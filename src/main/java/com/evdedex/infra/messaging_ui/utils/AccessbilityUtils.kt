/*
 * Produces the text read by accessibility services for a chat message, chosen by its type, and
 * marks views as accessibility headings on both newer and older Android versions.
 */
package com.evdedex.infra.messaging_ui.utils

import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog
import com.evdedex.lp_structured_content.utils.getSCAccessibilityAnnounce
import com.evdedex.messaging.model.MessagingChatMessage
import org.json.JSONObject

private const val TAG = "AccessibilityUtils"


/**
 * Agent forms prefix the form's JSON title, URLs join the message and accessibilityText with ". ",
 * markdown hyperlinks use accessibilityText alone, structured content is delegated, and other
 * types read the raw message; e.g. title "Survey" and text "Tap" give "Survey. Tap". A null result
 * becomes an empty string.
 */
fun MessagingChatMessage.getAccessibilityMessage(accessibilityText: String, context: Context): String {
    return when (messageType) {
        MessagingChatMessage.MessageType.AGENT_FORM -> {
            // Any failure, including a missing "title" key, is logged and yields null, which ends
            // up as an empty string.
            kotlin.runCatching {
                val json = JSONObject(this.message)
                val frTitle = json.getString("title")
                "$frTitle. $accessibilityText"
            }.onFailure {
                LPLog.e(TAG, ErrorCode.ERR_000000A2, "JSONException while unpacking Agent Form.", it)
            }.getOrNull()
        }

        MessagingChatMessage.MessageType.AGENT_STRUCTURED_CONTENT -> {
            kotlin.runCatching {
                getSCAccessibilityAnnounce(JSONObject(this.message), context)
            }.onFailure {
                LPLog.e(TAG, ErrorCode.ERR_000000A2, "JSONException while unpacking Structure content.", it)
            }.getOrNull()
        }

        MessagingChatMessage.MessageType.AGENT_URL -> {
            "$message. $accessibilityText"
        }

        MessagingChatMessage.MessageType.AGENT_MARKDOWN_HYPERLINK -> {
            accessibilityText
        }

        else -> {
            message
        }
    } ?: ""
}

/**
 * API 28 and above sets the View property directly; older versions go through ViewCompat. Defaults
 * to marking the view as a heading.
 */
fun View.markAsAccessibilityHeading(heading: Boolean = true) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        this.accessibilityHeading = heading
    } else {
        ViewCompat.setAccessibilityHeading(this, heading)
    }
}
