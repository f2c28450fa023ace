package com.evdedex.messaging.utils

/**
 * Simple Messaging strings keys/values, that are required for the library support.
 */
object MessagingConst {
    /** Key Const **/
    internal const val KEY_TYPE = "type"
    internal const val KEY_MESSAGE = "message"
    internal const val KEY_QUICK_REPLIES = "quickReplies"
    internal const val KEY_CONTENT_TYPE = "contentType"
    internal const val KEY_EVENT = "event"
    /**
     * Rich content is stored under "content", not under a name matching the constant.
     */
    internal const val KEY_RICH_CONTENT = "content"

    /** Value Const **/
    internal const val VALUE_TEXT_PLAIN = "text/plain"
    /**
     * These are values, not keys; they are kept apart from the KEY_ constants.
     */
    internal const val VALUE_CONTENT_EVENT = "ContentEvent"
    internal const val VALUE_RICH_CONTENT_EVENT = "RichContentEvent"
    internal const val VALUE_WELCOME_MESSAGE = "WelcomeMessage"
    internal const val VALUE_PROACTIVE = "Proactive"
}
