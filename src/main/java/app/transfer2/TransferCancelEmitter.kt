/*
 * Each time it is invoked, dispatches a TransferReferenceEvent carrying the stored ref and id to
 * the track-transfer view model.
 */
package app.transfer2

import com.selvenia.us.feature.savings.ui.screens.transfer.track.TrackMyTransferViewModel

class TransferCancelEmitter(
    private val viewModel: TrackMyTransferViewModel,
    private val ref: String,
    private val id: String,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The arguments are positional in the order ref, then id, so they must match the
                // constructor's parameter order or the two values land in swapped fields.
                val event = TransferReferenceEvent(
                    ref,
                    id
                )
                viewModel.dispatch(
                    event
                )
            }
            else -> {
                val event = TransferReferenceEvent(
                    ref,
                    id
                )
                viewModel.dispatch(
                    event
                )
            }
        }

    }
}
