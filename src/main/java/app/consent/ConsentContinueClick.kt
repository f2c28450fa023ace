/*
 * Click handler that sends ConsentAction.CONTINUE to the consent landing view model on each
 * invocation.
 */
package app.consent

import com.selvenia.us.feature.savings.ui.screens.consent.screens.landing.ConsentLandingViewModel

class ConsentContinueClick(private val viewModel: ConsentLandingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onAction(ConsentAction.CONTINUE)
    }
}
