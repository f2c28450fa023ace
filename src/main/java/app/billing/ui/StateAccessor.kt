/*
 * Gives the interstitial screen two view-model hooks: kind 0 dispatches confirm and returns Unit,
 * while any other kind returns the current state, which may be null.
 */
package app.billing.ui

import com.selvenia.feature.cards.ui.screens.interstitials.InterstitialsViewModel

class StateAccessor(private val viewModel: InterstitialsViewModel, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                viewModel.dispatch(InterstitialsAction.confirm)
                Unit
            }

            else -> viewModel.valueState.value as InterstitialsState?
        }
    }
}
