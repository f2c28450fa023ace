/*
 * Binds a transfer id and an account id to the cancel-transfer view model and, on each invoke,
 * dispatches a new CancelRequest built from them.
 */
package app.savings.cancel

import com.selvenia.us.feature.savings.ui.screens.transfer.cancel.CancelTransferViewModel

/**
 * The ids are captured at construction, so every invoke reuses the same pair, and variant does not
 * alter what is sent.
 */
class SubmitCancelLambda(
    val viewModel: CancelTransferViewModel,
    val transferId: String,
    val accountId: String,
    val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every variant dispatches the same request.
        when (variant) {
            0 -> when (variant) {
                0 -> viewModel.dispatch(CancelRequest(transferId, accountId))
                else -> viewModel.dispatch(CancelRequest(transferId, accountId))
            }
            else -> when (variant) {
                0 -> viewModel.dispatch(CancelRequest(transferId, accountId))
                else -> viewModel.dispatch(CancelRequest(transferId, accountId))
            }
        }
    }
}
