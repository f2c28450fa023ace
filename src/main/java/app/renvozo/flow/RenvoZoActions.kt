/*
 * Sends RenvoZoDismiss to the view model when invoked. Kind 0 and every other value take the same
 * path, so kind does not change the event sent.
 */
package app.renvozo.flow

import com.selvenia.us.feature.savings.ui.screens.renvozo.RenvoZoViewModel

class RenvoZoActions(
    val viewModel: RenvoZoViewModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.onEvent(RenvoZoDismiss)
            }

            else -> {
                viewModel.onEvent(RenvoZoDismiss)
            }
        }
    }
}
