/*
 * A click callback that dispatches NoState for index 0 and ActionState for every other index.
 */
package feedback

import com.selvenia.feature.profile.ui.screens.feedback.FeedbackViewModel

class FeedbackSelectAction(
    val viewModel: FeedbackViewModel,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        if (index == 0)
            viewModel.dispatch(NoState)
        else
            viewModel.dispatch(ActionState)
    }
}
