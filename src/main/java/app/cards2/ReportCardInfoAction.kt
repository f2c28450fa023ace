/*
 * Runs one of two actions against the view model. Mode 0 dispatches SimpleState.RETRY and returns
 * Unit. Any other mode returns the current valueState value cast to CardRequest, which throws if
 * it holds another type.
 */
package app.cards2

import com.selvenia.feature.cards.ui.screens.reportcardinformation.JazzReportCardInfoViewModel

class ReportCardInfoAction(
    private val viewModel: JazzReportCardInfoViewModel,
    private val mode: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                viewModel.dispatch(SimpleState.RETRY)
                Unit
            }
            else -> {
                viewModel.valueState.value as CardRequest
            }
        }
    }
}
