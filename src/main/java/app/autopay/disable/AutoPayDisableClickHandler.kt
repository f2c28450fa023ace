/*
 * Zero-argument click action for the auto-pay disable screen, chosen by kind: 0 sends
 * ExitEffects.COMPLETED to the view model, 1 sends BackPressed.INSTANCE, and any other kind
 * returns the current state cast to ViewState.
 */
package app.autopay.disable

import com.selvenia.feature.cards.ui.screens.autopay.disable.AutoPayDisableViewModel
import kotlin.jvm.internal.Lambda

class AutoPayDisableClickHandler(val viewModel: AutoPayDisableViewModel, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        val completed = ExitEffects.COMPLETED
        val back = BackPressed.INSTANCE
        return when (kind) {
            0 -> {
                when (kind) {
                    0 -> viewModel.send(completed)
                    else -> viewModel.send(back)
                }
                // The sending branches return Unit, so callers get a value back only from the
                // state branch.
                Unit
            }
            1 -> {
                when (kind) {
                    0 -> viewModel.send(completed)
                    else -> viewModel.send(back)
                }
                Unit
            }
            else -> viewModel.state.value as ViewState
        }
    }
}
