/*
 * Dispatches a FlagState to the savings transactions view model, carrying the selectable value of
 * the SavingsPageState currently in stateFlow.
 */
package app.flow

import app.runtime.ValueState
import com.selvenia.us.feature.savings.ui.screens.transactions.list.SavingsTransactionsViewModel

class TransactionStateEmitter(
    private val viewModel: SavingsTransactionsViewModel,
    private val stateFlow: ValueState<*>,
    private val branch: Int,
) : () -> Unit {
    override fun invoke() {
        when (branch) {
            // Both branches dispatch the same thing. If stateFlow does not hold a
            // SavingsPageState, the cast throws ClassCastException.
            0 -> viewModel.dispatch(FlagState((stateFlow.value as SavingsPageState).selectable))
            else -> viewModel.dispatch(FlagState((stateFlow.value as SavingsPageState).selectable))
        }
    }
}
