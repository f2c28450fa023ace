package app.auth5

import account.ConnectionMetadata
import app.auth3.ContentCard
import app.auth3.TextPayload

// kind 0: event to connection state, 1: whether the event is authenticated,
// any other kind: the authenticated event's value.
class AuthEventMapper(@JvmField val kind: Int) : (ContentCard) -> Any? {
    override fun invoke(authEvent: ContentCard): Any? = when (kind) {
        0 -> if (authEvent is TextPayload) ConnectionMetadata.AUTHENTICATED else ConnectionMetadata.UNAUTHENTICATED
        1 -> authEvent is TextPayload
        else -> (authEvent as TextPayload).text
    }

    companion object {
        @JvmField
        val TO_STATE = AuthEventMapper(0)

        @JvmField
        val IS_AUTH_EVENT = AuthEventMapper(1)

        @JvmField
        val EXTRACT_VALUE = AuthEventMapper(2)
    }
}
