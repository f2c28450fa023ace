/*
 * A no-argument callback whose behaviour is chosen by sourceRequester. Values 0 to 2 send intents
 * to the SelectAccountViewModel held in action, and any other value runs action as a plain
 * function.
 */
package app.autopay4

import com.selvenia.feature.cards.ui.screens.autopay.selectaccount.SelectAccountViewModel

class EventDispatcher(
    private val sourceRequester: Int,
    private val action: Any,
) : Function0<Unit> {
    override fun invoke() {
        when (sourceRequester) {
            0, 1, 2 -> sendEvents()
            else -> (action as Function0<Unit>).invoke()
        }
    }

    private fun sendEvents() = when (sourceRequester) {
        0 -> {
            val target = action as SelectAccountViewModel
            // Code 0 sends two events in this order: ConfirmTransferDataHolder first, then
            // AccountLoadAction.
            target.dispatch(ConfirmTransferDataHolder)
            target.dispatch(AccountLoadAction)
        }
        // Codes 1 and 2 send the same Confirm intent.
        1 -> (action as SelectAccountViewModel).dispatch(SelectAccountIntent.Confirm)
        2 -> (action as SelectAccountViewModel).dispatch(SelectAccountIntent.Confirm)
        else -> Unit
    }
}
