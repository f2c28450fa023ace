/*
 * Turns a click into a transfer-completion action by kind: 0 dispatches PlainTag, 1 dispatches
 * DefaultTag, and any other kind returns the current state value cast to Settings2.
 */
package app.transfer.completion

import com.selvenia.us.feature.savings.ui.screens.transfer.completion.TransferCompletionViewModel

class TransferCompletionClickAction(
    val viewModel: TransferCompletionViewModel,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                when (kind) {
                    0 -> {
                        viewModel.dispatch(action = PlainTag)
                    }
                    else -> {
                        viewModel.dispatch(action = DefaultTag)
                    }
                }
                Unit
            }
            1 -> {
                // The inner test sees kind 1 here, so only the DefaultTag branch runs.
                when (kind) {
                    0 -> {
                        viewModel.dispatch(action = PlainTag)
                    }
                    else -> {
                        viewModel.dispatch(action = DefaultTag)
                    }
                }
                Unit
            }
            else -> {
                // Throws ClassCastException if the current state is not a Settings2.
                viewModel.state.value as Settings2
            }
        }
    }
}
