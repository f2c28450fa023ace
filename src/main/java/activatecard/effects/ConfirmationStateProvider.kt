/*
 * Returns the confirmation view model's current UI state, cast to FloatTuple, each time it is
 * invoked; the cast fails for any other value.
 */
package activatecard.effects

import com.selvenia.feature.cards.ui.screens.activatecard.confirmation.ActivateCardConfirmationViewModel

class ConfirmationStateProvider(
    val _this: ActivateCardConfirmationViewModel,
) : () -> Any? {
    override fun invoke(): Any? = _this.uiState.value as FloatTuple
}
