/*
 * Each time it is invoked, dispatches a ConfirmTransferDataHolder built from the stored date, ref
 * and amount strings to the track-transfer view model. Both kind branches build the same event.
 */
package app.transfer2

import com.selvenia.us.feature.savings.ui.screens.transfer.track.TrackMyTransferViewModel

class TransferDetailsEmitter(
    private val viewModel: TrackMyTransferViewModel,
    private val date: String,
    private val ref: String,
    private val amount: String,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {

                // The order is date, ref, amount, and all three are passed on as the original
                // strings with no parsing or checks.
                val event = ConfirmTransferDataHolder(
                    date,
                    ref,
                    amount
                )
                viewModel.dispatch(event)
            }
            else -> {
                val event = ConfirmTransferDataHolder(
                    date,
                    ref,
                    amount
                )
                viewModel.dispatch(event)
            }
        }
    }
}
