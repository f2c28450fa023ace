/*
 * Sends one technical-issues event to the view model on each call, chosen by kind. Kind 0 is
 * retry, 1 is call, 2 is close and 3 is help.
 */
package app.flow9

import com.selvenia.us.app.ui.screens.technicalissues.TechnicalIssuesViewModel

class TechnicalIssuesActions(
    val viewModel: TechnicalIssuesViewModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.onEvent(TechnicalIssuesRetry)
            }

            1 -> {
                viewModel.onEvent(TechnicalIssuesCall)
            }

            2 -> {
                viewModel.onEvent(TechnicalIssuesClose)
            }

            3 -> {
                viewModel.onEvent(TechnicalIssuesHelp)
            }

            else -> {
                // Kinds outside 0 to 3 fall back to the close event, the same as kind 2.
                viewModel.onEvent(TechnicalIssuesClose)
            }
        }
    }
}
