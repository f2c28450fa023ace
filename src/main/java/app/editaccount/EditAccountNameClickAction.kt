/*
 * Turns a click into a view-model action: kind 0 dispatches EmptyContext, any other kind
 * dispatches SINGLE, and the call then returns Unit.
 */
package app.editaccount

import com.selvenia.us.feature.savings.ui.screens.editname.EditAccountNameViewModel

class EditAccountNameClickAction(
    val viewModel: EditAccountNameViewModel,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Both outer branches repeat the same inner test on kind, so the outer split never changes
        // which action is sent.
        return when (kind) {
            0 -> {
                when (kind) {
                    0 -> {
                        viewModel.dispatch(action = EmptyContext)
                    }
                    else -> {
                        viewModel.dispatch(action = SINGLE)
                    }
                }
                Unit
            }
            else -> {
                when (kind) {
                    0 -> {
                        viewModel.dispatch(action = EmptyContext)
                    }
                    else -> {
                        viewModel.dispatch(action = SINGLE)
                    }
                }
                Unit
            }
        }
    }
}
