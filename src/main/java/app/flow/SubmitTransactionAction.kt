/*
 * Dispatches a PageKey built from the transaction id and label to the savings transactions view
 * model, and for branch 0 dispatches EmptyState before it.
 */
package app.flow

import com.selvenia.us.feature.savings.ui.screens.transactions.list.SavingsTransactionsViewModel

class SubmitTransactionAction(
    private val viewModel: SavingsTransactionsViewModel,
    private val transactionId: String,
    private val label: String,
    private val branch: Int,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                // EmptyState is sent first, so the view model receives it ahead of the PageKey.
                viewModel.dispatch(EmptyState)
                viewModel.dispatch(PageKey(transactionId, label))
            }

            else -> viewModel.dispatch(PageKey(transactionId, label))
        }
    }
}
