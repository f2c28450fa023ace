/*
 * Reduces an account state to a FlagPair: a ListState sets the savings flag from SAVINGS and the
 * credit flag from either card type, and NoneState gives both false.
 */
package app.account.types

import app.model20.AccountState
import app.model20.AccountType
import app.model20.ListState
import app.model20.NoneState

object AccountTypeMapper : (AccountState) -> FlagPair {
    override fun invoke(request: AccountState): FlagPair {
        return when (request) {
            is ListState -> {
                val items = request.items
                val hasCreditCard = items.contains(AccountType.BUSINESS_CREDIT_CARD) || items.contains(
                    AccountType.CREDIT_CARD
                )
                val hasSavings = items.contains(AccountType.SAVINGS)
                // Savings comes first, so items [CREDIT_CARD] give FlagPair(false, true).
                FlagPair(hasSavings, hasCreditCard)
            }

            is NoneState -> FlagPair(false, false)
        }
    }
}
