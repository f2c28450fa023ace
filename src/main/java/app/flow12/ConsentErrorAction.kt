/*
 * Wraps a consent-error view model as a no-argument callback: calling it sends SavingsRetry when
 * kind is 0, and SavingsDismiss for any other kind.
 */
package app.flow12

import com.selvenia.us.feature.savings.ui.screens.consent.screens.error.ConsentErrorViewModel

class ConsentErrorAction(
    private val viewModel: ConsentErrorViewModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val event = SavingsRetry
                viewModel.dispatch(event)
            }
            else -> {
                val event = SavingsDismiss
                viewModel.dispatch(event)
            }
        }
    }
}
