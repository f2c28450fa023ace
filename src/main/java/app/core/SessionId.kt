/*
 * Wraps a UUID as a session identifier whose string form is computed once and used both by
 * toString and by JSON output.
 */
package app.core

import com.braze.models.IPutIntoJson
import java.util.UUID

data class SessionId(
    @JvmField
    val sessionId: UUID
) : IPutIntoJson<String>
{
    @JvmField
    val sessionIdString: String = sessionId.toString()

    companion object {

        fun randomId() = SessionId(UUID.randomUUID())

        // UUID.fromString throws IllegalArgumentException when the text is not a valid UUID.
        fun fromString(sessionId: String) = SessionId(UUID.fromString(sessionId))
    }

    override fun toString() = sessionIdString

    override fun forJsonPut() = sessionIdString
}
