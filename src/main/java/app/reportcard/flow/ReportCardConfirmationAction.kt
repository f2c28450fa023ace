/*
 * Zero-argument callback over the report card confirmation view model. Mode 0 dispatches the
 * primary confirmation event and returns Unit; any other mode returns the view model's current
 * state, cast to ConfirmationUiState.
 */
package app.reportcard.flow

import com.selvenia.feature.cards.ui.screens.reportcard.confirmationinformation.JazzReportCardConfirmationInformationViewModel
import kotlin.jvm.internal.Lambda

class ReportCardConfirmationAction(
    val viewModel: JazzReportCardConfirmationInformationViewModel,
    val mode: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                viewModel.dispatch(ConfirmationEvents.primary)
                Unit
            }
            else -> {
                viewModel.valueState.value as ConfirmationUiState
            }
        }
    }
}
