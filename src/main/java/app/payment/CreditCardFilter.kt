/*
 * A predicate that is true only when the metadata is a ListState holding a credit or business
 * credit card.
 */
package app.payment

import app.model20.CardType
import app.model20.ConnectionMetadata
import app.model20.ListState

object CreditCardFilter : (ConnectionMetadata) -> Boolean {
    override fun invoke(metadata: ConnectionMetadata): Boolean {
        val state = metadata as? ListState
        // Other metadata types, or null items, give false.
        val items = state?.items ?: return false
        return items.any {
            it in listOf(
                CardType.CREDIT_CARD,
                CardType.BUSINESS_CREDIT_CARD,
            )
        }
    }
}
