/*
 * Gives the activate-card view model no-argument callbacks: indices 0 and 1 both dispatch
 * LoadingState and return Unit. Any other index returns the current valueState value, which must
 * be an ActivateCardRequest or the cast throws.
 */
package app.cards.activation

import com.selvenia.feature.cards.ui.screens.activatecard.activate.JazzActivateCardViewModel

class ActivateCardStateSupplier(val viewModel: JazzActivateCardViewModel, val index: Int) :
    () -> Any? {
    // index selects which handler runs
    override fun invoke(): Any? = when (index) {
        0 -> {
            viewModel.dispatch(action = LoadingState)
            Unit
        }

        1 -> {
            viewModel.dispatch(action = LoadingState)
            Unit
        }

        else -> viewModel.valueState.value as ActivateCardRequest
    }
}
