/*
 * Zero-argument callback tied to a confirm-PIN view model, whose captured kind decides whether
 * invoke dispatches events and returns Unit or returns the current state cast to PinState.
 */
package app.pin

import com.selvenia.feature.cards.ui.screens.pin.confirmpin.JazzConfirmPinViewModel
import kotlin.jvm.internal.Lambda

class ConfirmPinActionLambda(
    val viewModel: JazzConfirmPinViewModel,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    // Kinds 0 and 1 send events to the view model; any other kind reads its current state.
    override fun invoke(): Any? {
        val localIdle = Idle
        val localPinLocked = PinLockedState
        val localPinState = PinStateValue
        return when (this.kind) {
            0 -> {
                // The order matters: PinLockedState is dispatched before Idle, so Idle is the last
                // event the view model sees.
                viewModel.dispatch(localPinLocked)
                viewModel.dispatch(localIdle)
                Unit
            }
            1 -> {
                viewModel.dispatch(localPinState)
                Unit
            }
            else -> viewModel.state.value as PinState
        }
    }
}
