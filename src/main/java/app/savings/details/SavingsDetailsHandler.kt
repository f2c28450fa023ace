/*
 * Turns UI callbacks into view-model intents for one savings account. Kind 0 sends
 * ComposedItemChanged with the item's id and value, kind 1 sends ComposedItemSelected, and any
 * other kind sends EditTransaction.
 */
package app.savings.details

import app.items5.ComposedItem
import app.items5.ItemBase
import com.selvenia.us.feature.savings.ui.screens.details.SavingsDetailsViewModel

class SavingsDetailsHandler(
    val viewModel: SavingsDetailsViewModel,
    val savingsId: String,
    val kind: Int
) :
    Function1<Any, Unit> {

    fun dispatchEvent(item: ComposedItem) {
        when (kind) {
            0 -> viewModel.dispatch(ComposedItemChanged(savingsId, item.id, item.value))
            else -> viewModel.dispatch(ComposedItemSelected(savingsId, item.id))
        }
    }

    override fun invoke(it: Any) {
        when (kind) {
            // The argument must be a ComposedItem for kinds 0 and 1 and an ItemBase otherwise, or
            // the cast throws ClassCastException.
            0 -> dispatchEvent(it as ComposedItem)
            1 -> dispatchEvent(it as ComposedItem)
            else -> viewModel.dispatch(
                SavingsDetailsIntent.EditTransaction(
                    savingsId,
                    it as ItemBase
                )
            )
        }
    }
}
