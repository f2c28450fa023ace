/*
 * Runs one screen action for the pending-transactions view model, chosen by variant: variants 0
 * and 2 dispatch the BACK navigation intent and return Unit, while 1 and any other value return
 * the current UI state.
 */
package app.labels

import com.selvenia.feature.cards.ui.screens.pendingtransactions.JazzPendingTransactionsViewModel
import kotlin.jvm.internal.Lambda

class PendingTransactionsAction(
    val viewModel: JazzPendingTransactionsViewModel,
    val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val state = NavigationIntent.BACK
        return when (this.variant) {
            0 -> {
                viewModel.dispatch(state)
                Unit
            }

            // The cast throws ClassCastException if the state holds any other type.
            1 -> viewModel.state.value as PendingTransactionsUiState
            2 -> {
                viewModel.dispatch(state)
                Unit
            }

            else -> viewModel.state.value as PendingTransactionsUiState
        }
    }
}
