package com.evdedex.infra.log

/**
 * One line of the log history: its level, the caller's tag, the message and an optional exception.
 */
data class LogLine(
    val level: LogLevel,
    val tag: String,
    val message: String,
    val exception: Throwable?,
) {
    /** The line as text: the level's abbreviation, the tag and the message. */
    override fun toString(): String =
        "${level.abbreviation} $tag: $message" + (exception?.let { " $it" } ?: "")
}
