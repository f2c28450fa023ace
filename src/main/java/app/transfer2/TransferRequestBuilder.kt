/*
 * Builds a TransferMessage from the items with the holder's messageBuilder and passes flag on
 * unchanged. Kind 0 casts the request to PrimarySession and any other kind casts it to
 * SecondarySession, so a mismatched request throws ClassCastException.
 */
package app.transfer2

import app.session.PrimarySession
import app.session.SecondarySession
import app.event.SessionBase

class TransferRequestBuilder(
    private val holder: TransferMapperHolder,
    private val request: SessionBase,
    private val flag: Boolean,
    private val kind: Int
) : (List<*>) -> TransferMessage {

    override fun invoke(items: List<*>): TransferMessage {
        return when (kind) {
            0 -> {
                holder.messageBuilder.build(items, request as PrimarySession, flag)
            }
            else -> {
                holder.messageBuilder.build(items, request as SecondarySession, flag)
            }
        }

    }
}
