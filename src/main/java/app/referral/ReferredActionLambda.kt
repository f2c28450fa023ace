package app.referral

import com.selvenia.us.feature.savings.ui.screens.referred.ReferredViewModel

/**
 * Sends fixed actions to [viewModel]: kind 0 sends two actions in a row,
 * any other kind sends a single alternate action.
 */
class ReferredActionLambda(
    private val viewModel: ReferredViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.dispatch(StartHiddenAuthGoogle)
                viewModel.dispatch(ReferredFollowUpAction)
            }
            else -> {
                viewModel.dispatch(ReferredAlternateAction)
            }
        }
    }
}
