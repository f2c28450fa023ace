/*
 * Wraps the view model in a no-argument callback: case index 0 dispatches DetailsEvent and returns
 * Unit, and any other index returns the current state cast to DetailsScreenState.
 */
package app.tracking2

import com.selvenia.feature.cards.ui.screens.transactions.JazzTransactionDetailsViewModel
import kotlin.jvm.internal.Lambda

class TransactionDetailsCallback(
    @JvmField val viewModel: JazzTransactionDetailsViewModel,
    @JvmField val caseIndex: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            viewModel.dispatch(DetailsEvent)
            Unit
        }
        else -> viewModel.state.value as DetailsScreenState
    }
}
