/*
 * Exposes the view model's UI state as a no-argument function that returns its value at call time.
 */
package app.pin3

import com.selvenia.feature.cards.ui.screens.pin.pinsetconfirmation.PinSetConfirmationViewModel

/**
 * Provides the current state of [PinSetConfirmationViewModel].
 */
class PinSetStateProvider(private val viewModel: PinSetConfirmationViewModel) : () -> Any {
    override fun invoke(): Any = viewModel.uiState.value
}
