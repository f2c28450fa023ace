/*
 * Wraps an OtpViewModel call chosen by kind as a no-argument function. Kind 0 reads the current
 * timer, kinds 1 to 3 dispatch an event and yield Unit, and other kinds return isPending().
 */
package app.server

import app.otp.BooleanFlag
import app.otp.Empty
import com.selvenia.feature.mfa.ui.screens.otp.OtpViewModel

class OtpViewModelAction(
    private val model: OtpViewModel,
    private val kind: Int,
) : () -> Any {
    fun sendEvent() {
        // Kinds 1 and 3 both dispatch Empty, and only kind 2 sends BooleanFlag(false).
        when (kind) {
            1 -> model.dispatch(Empty)
            2 -> model.dispatch(BooleanFlag(false))
            else -> model.dispatch(Empty)
        }
    }

    override fun invoke(): Any = when (kind) {
        0 -> model.valueState.value.timer
        1 -> sendEvent()
        2 -> sendEvent()
        3 -> sendEvent()
        else -> model.isPending()
    }
}
