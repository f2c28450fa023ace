/*
 * Returns the track-transfer view model's current valueState value as TransferParams on each call.
 * The cast throws if the state holds any other type.
 */
package app.transfer2

import com.selvenia.us.feature.savings.ui.screens.transfer.track.TrackMyTransferViewModel

class TrackTransferStateProvider(private val viewModel: TrackMyTransferViewModel,
                                 private val kind: Int
): () -> TransferParams {
    override fun invoke(): TransferParams {
        when (kind){
            0 -> { return viewModel.valueState.value as TransferParams }
            else -> { return (viewModel.valueState.value as TransferParams) }
        }

    }
}
