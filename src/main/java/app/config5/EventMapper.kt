/*
 * Converts a value in one of three ways, picked by the kind fixed at construction. Kind 0 turns a
 * Sentinel into a Payload, kind 1 unwraps a Failure, and any other kind turns a Message2 into
 * MenuItemHolder or a Detail. Each branch casts its input first, so a value of the wrong type
 * fails the cast. A subtype that no branch handles throws y_2(12).
 */
package app.config5

import androidx.fragment.app.y_2
import app.data.EmptyMessage
import app.data.Failure
import app.data.Message2
import app.data.NoValue
import app.data.Sentinel
import app.data.TextMessage
import app.data.ThrowableFailure
import app.data.WrappedFailure

class EventMapper(
    val kind: Int,
    val receiver: Any?
) : (Any?) -> Any? {
    override operator fun invoke(o: Any?): Any? = when (kind) {
        0 -> toPayload(o as Sentinel)
        1 -> unwrap(o as Failure)
        else -> toDetail(o as Message2)
    }

    /**
     * Only the UNSET and EMPTY constants map across; any other Sentinel throws.
     */
    private fun toPayload(input: Sentinel): Payload = when (input) {
        NoValue.UNSET -> Payload.UNSET
        NoValue.EMPTY -> Payload.EMPTY
        else -> throw y_2(12)
    }

    // Returns the wrapped value or rethrows the carried cause.
    private fun unwrap(input: Failure): Any? = if (input is WrappedFailure) {
        input.reason
    } else if (input is ThrowableFailure) {
        throw input.cause
    } else {
        throw y_2(12)
    }

    /**
     * EmptyMessage is matched by equality and yields the MenuItemHolder object. A TextMessage
     * keeps only its text.
     */
    private fun toDetail(input: Message2): Any = if (input == EmptyMessage) {
        MenuItemHolder
    } else if (input is TextMessage) {
        Detail(input.text)
    } else {
        throw y_2(12)
    }
}
