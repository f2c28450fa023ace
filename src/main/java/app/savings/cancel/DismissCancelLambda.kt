/*
 * Wraps CancelTransferViewModel.dispatch(CancelAction.Dismiss) as a no-argument Function0 so it
 * can be passed where a plain callback is expected; each invoke dispatches once.
 */
package app.savings.cancel

import com.selvenia.us.feature.savings.ui.screens.transfer.cancel.CancelTransferViewModel

/**
 * variant is read only by the when below and does not change the outcome.
 */
class DismissCancelLambda(
    val viewModel: CancelTransferViewModel,
    val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every variant dispatches the same action.
        when (variant) {
            0 -> when (variant) {
                0 -> viewModel.dispatch(CancelAction.Dismiss)
                else -> viewModel.dispatch(CancelAction.Dismiss)
            }
            else -> when (variant) {
                0 -> viewModel.dispatch(CancelAction.Dismiss)
                else -> viewModel.dispatch(CancelAction.Dismiss)
            }
        }
    }
}
