/*
 * Turns one error-screen button press into a view model event chosen by kind. Kind 0 sends retry,
 * while kind 1 and any other value send dismiss.
 */
package app.error

import com.selvenia.us.feature.galritia.ui.screen.error.GalriTiaErrorViewModel

class GalriTiaErrorActions(
    val viewModel: GalriTiaErrorViewModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.onEvent(RefreshErrorRetry)
            }

            1 -> {
                viewModel.onEvent(RefreshErrorDismiss)
            }

            else -> {
                viewModel.onEvent(RefreshErrorDismiss)
            }
        }
    }
}
