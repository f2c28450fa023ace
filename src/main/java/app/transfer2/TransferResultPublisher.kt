/*
 * Forwards an incoming action to the track-transfer view model. The cast to TransferAction throws
 * before any dispatch if the argument is of another type.
 */
package app.transfer2

import com.selvenia.us.feature.savings.ui.screens.transfer.track.TrackMyTransferViewModel

class TransferResultPublisher(
    private val viewModel: TrackMyTransferViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(action: Any?) {
        action as TransferAction
        when (kind) {
            0 -> {
                viewModel.dispatch(action)
            }
            else -> {
                viewModel.dispatch(action)
            }
        }

    }
}
