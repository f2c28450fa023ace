/*
 * Tracks whether text input is active as an observable boolean that starts false. startInput
 * stores the callback and then marks input shown, and stopInput drops the stored callback before
 * marking it hidden. showKeyboard and hideKeyboard set the flag directly and pass the same value
 * to onChange when one is present. updateState changes nothing.
 */
package app.toggle

import app.cards.ui.InitialValueProvider
import app.cards.ui.ObservableState
import app.dispatch.MultiLambda
import app.flow7.FlowOptions
import app.session4.ConnectionTask
import app.session4.InputOptions
import app.session4.InputService

class ToggleState : InputService {
    val enabledState: ObservableState<Boolean> = kotlin.jvm.internal.i_2.B(false, InitialValueProvider.INSTANCE)

    val onChange: ((Boolean) -> Unit)? = null
    var pendingCallback: Function1<*, *>? = null

    override fun showKeyboard() {
        onChange?.invoke(true)
        enabledState.value = true
    }

    override fun stopInput() {
        pendingCallback = null
        hideKeyboard()
    }

    override fun updateState(oldValue: ConnectionTask, newValue: ConnectionTask) {}

    override fun startInput(value: ConnectionTask, options: InputOptions, callback: MultiLambda, actions: FlowOptions) {
        // The callback is kept until stopInput clears it, and a later startInput overwrites it.
        pendingCallback = callback
        showKeyboard()
    }

    override fun hideKeyboard() {
        onChange?.invoke(false)
        enabledState.value = false
    }
}
