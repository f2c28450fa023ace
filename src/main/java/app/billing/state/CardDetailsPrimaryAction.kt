/*
 * Callback for the card details screen: kinds 0 and 1 dispatch NavigateBack and return Unit, while
 * other kinds return the current state.
 */
package app.billing.state

import com.selvenia.feature.cards.ui.screens.details.JazzCardDetailsViewModel

class CardDetailsPrimaryAction(
    @JvmField val viewModel: JazzCardDetailsViewModel,
    @JvmField val kind: Int,
) : Function0<Any> {
    /**
     * The cast throws if valueState holds anything other than a CardDetailsState.
     */
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                viewModel.dispatch(NavigateBack)
                Unit
            }
            1 -> {
                viewModel.dispatch(NavigateBack)
                Unit
            }
            else -> viewModel.valueState.value as CardDetailsState
        }
}
