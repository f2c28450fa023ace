/*
 * Keeps only list-state entries whose items include the savings category. Other entry types, or
 * null items, give false.
 */
package app.savings

import app.model20.AccountCategory
import app.model20.ListEntry
import app.model20.ListState

class SavingsFilter : (ListEntry) -> Boolean {
    override fun invoke(entry: ListEntry): Boolean =
        (entry as? ListState)?.items?.contains(AccountCategory.SAVINGS) == true

    companion object {
        val instance = SavingsFilter()
    }
}
