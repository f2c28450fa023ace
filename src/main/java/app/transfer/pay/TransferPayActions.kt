/*
 * Dispatches contract states to the transfer-pay view model: mode 0 sends ErrorState followed by
 * LoadingState, in that order, and any other mode sends IdleState.
 */
package app.transfer.pay

import com.selvenia.poc.feature.transfer.ui.screens.landing.TransferPayViewModel

class TransferPayActions(val viewModel: TransferPayViewModel, val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                viewModel.dispatch(TransferPayContract.ErrorState)
                viewModel.dispatch(TransferPayContract.LoadingState)
            }
            else -> viewModel.dispatch(TransferPayContract.IdleState)
        }
    }
}
