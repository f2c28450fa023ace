/*
 * Dispatches one fixed choice to the license details view model: mode 0 sends
 * SecondChoice.instance and every other mode sends FirstChoice.instance.
 */
package app.licenses

import com.selvenia.feature.profile.ui.screens.privacyandlegal.dependencies.details.DependencyLicenseDetailsViewModel

/**
 * LicenseDetailsContent builds this with mode 1, so its click handler dispatches FirstChoice.
 */
class LicenseDetailsActions(
    private val viewModel: DependencyLicenseDetailsViewModel,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        val back = SecondChoice.instance
        val retry = FirstChoice.instance

        when (mode) {
            0 -> if (mode == 0) viewModel.dispatch(back) else viewModel.dispatch(retry)
            else -> if (mode == 0) viewModel.dispatch(back) else viewModel.dispatch(retry)
        }
    }
}
