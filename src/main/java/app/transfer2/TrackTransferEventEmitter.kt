/*
 * Builds a new TransferAmountEvent from the held AnalyticsEvent2 on each call and dispatches it to
 * the track-transfer view model. Kind 0 and every other kind take the same steps.
 */
package app.transfer2

import app.tracking.AnalyticsEvent2
import com.selvenia.us.feature.savings.ui.screens.transfer.track.TrackMyTransferViewModel

class TrackTransferEventEmitter(private val viewModel: TrackMyTransferViewModel,
                                private val transfer: AnalyticsEvent2,
                                private val kind: Int
): () -> Unit {
    override fun invoke() {
        when (kind){
            0 -> {
                TransferAmountEvent(transfer).let { viewModel.dispatch(it) }
            }
            else -> {
                TransferAmountEvent(transfer).let { viewModel.dispatch(it) }
            }
        }
    }
}
