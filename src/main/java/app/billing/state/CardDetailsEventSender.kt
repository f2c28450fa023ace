/*
 * Dispatches the first load actions for one card to the details view model when invoked, with kind
 * choosing which set.
 */
package app.billing.state

import com.selvenia.feature.cards.ui.screens.details.JazzCardDetailsViewModel

class CardDetailsEventSender(
    @JvmField val viewModel: JazzCardDetailsViewModel,
    @JvmField val cardId: String,
    @JvmField val kind: Int,
) : Function0<Unit> {
    fun sendEvents() {
        // Kind 0 also sends ShowSecurityInfo first and LoadWalletCard last; any other kind sends
        // only LoadCard, LoadVirtualCard and LoadCardControls, in that order.
        when (kind) {
            0 -> {
                viewModel.dispatch(ShowSecurityInfo)
                viewModel.dispatch(LoadCard(cardId))
                viewModel.dispatch(LoadVirtualCard(cardId))
                viewModel.dispatch(LoadCardControls(cardId))
                viewModel.dispatch(LoadWalletCard(cardId))
            }
            else -> {
                viewModel.dispatch(LoadCard(cardId))
                viewModel.dispatch(LoadVirtualCard(cardId))
                viewModel.dispatch(LoadCardControls(cardId))
            }
        }
    }

    /**
     * Both branches call sendEvents, which makes the kind check itself.
     */
    override fun invoke(): Unit =
        when (kind) {
            0 -> sendEvents()
            else -> sendEvents()
        }
}
