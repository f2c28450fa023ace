/*
 * Wraps the view model as a no-argument function: kinds 0 and 1 send the BACK action and return
 * Unit, and any other kind returns the current state value.
 */
package app.autopay.manage

import com.selvenia.feature.cards.ui.screens.autopay.manage.AutoPayManageViewModel

class AutoPayManageCallback(
    private val viewModel: AutoPayManageViewModel,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val unit = Unit
        val event = UIActions.BACK
        return when (kind) {
            0 -> viewModel.onAction(event).let { unit }
            1 -> viewModel.onAction(event).let { unit }
            else -> viewModel.state.value
        }
    }
}
