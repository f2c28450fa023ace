/*
 * Converts a list of session records into an ItemList of Profile entries, one per record and in
 * the same order. Each record's account fields are copied across, and its account type is
 * translated by ordinal. The class passes its six constructor values to h_2 and implements
 * UnaryFunction, so callers apply it through invoke.
 */
package app.accounts

import androidx.fragment.app.y_2

import app.function.UnaryFunction

import app.model10.SessionRecord

import app.profile3.AccountType
import app.profile3.ItemList
import app.profile3.Profile

import kotlin.jvm.internal.h_2

class AccountListMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : h_2(arity, receiver, owner, name, signature, flags), UnaryFunction<List<SessionRecord>, ItemList> {
    override fun invoke(p1: List<SessionRecord>): ItemList {
        val accounts = p1
        return ItemList(
            accounts.map {
                val accountId = it.accountId
                val accountName = it.accountName
                val accountNumber = it.accountNumber
                val routingNumber = it.routingNumber
                // Picks the AccountType by the record type's position rather than its name:
                // ordinal 0 gives CHECKING, 1 gives OTHER and 2 gives SAVINGS. Any other ordinal
                // throws y_2(12), which aborts the whole map.
                val aType = when (it.accountType.ordinal) {
                    0 -> AccountType.CHECKING
                    1 -> AccountType.OTHER
                    2 -> AccountType.SAVINGS
                    else -> throw y_2(12)
                }
                val institutionName = it.institutionName
                val nickname = it.nickname
                Profile(accountId, accountName, accountNumber, routingNumber, aType, institutionName, nickname)
            },
        )
    }
}
