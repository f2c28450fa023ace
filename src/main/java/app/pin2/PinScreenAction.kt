/*
 * Holds a Function0 picked by id. An id of 1 returns the view model's current valueState cast to
 * RequestSettings, which throws if it holds anything else. Every other id dispatches
 * ConnectedState and returns Unit, because both inner branches dispatch the same event.
 */
package app.pin2

import com.selvenia.feature.cards.ui.screens.pin.newpin.JazzNewPinViewModel

class PinScreenAction(val viewModel: JazzNewPinViewModel, val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                when (id) {
                    0 -> viewModel.dispatch(ConnectedState)
                    else -> viewModel.dispatch(ConnectedState)
                }
                Unit
            }

            1 -> (viewModel.valueState.value as RequestSettings)
            else -> {
                when (id) {
                    0 -> viewModel.dispatch(ConnectedState)
                    else -> viewModel.dispatch(ConnectedState)
                }
                Unit
            }
        }
    }
}
