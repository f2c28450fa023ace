/*
 * A zero-argument action that dispatches a state to the consent refresh view model, picked by the
 * kind fixed at construction.
 */
package app.consent2

import com.selvenia.us.feature.savings.ui.screens.consent.screens.refresh.ConsentRefreshViewModel

class ConsentRefreshAction(
    val viewModel: ConsentRefreshViewModel,
    val kind: Int,
) : () -> Unit {
    fun dispatchAction() {
        // Only kind 0 dispatches IdleState; kind 1 and every other value dispatch ReadyState.
        when (kind) {
            1 -> viewModel.dispatch(ReadyState)
            0 -> viewModel.dispatch(IdleState)
            else -> viewModel.dispatch(ReadyState)
        }
    }

    override fun invoke() = dispatchAction()
}
