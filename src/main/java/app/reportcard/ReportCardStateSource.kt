package app.reportcard

import com.selvenia.feature.cards.ui.screens.reportcardissue.JazzReportCardViewModel
import kotlin.jvm.internal.Lambda

// Kind 0 dispatches the benefits action; any other kind reads the current state.
class ReportCardStateSource(
    @JvmField val viewModel: JazzReportCardViewModel,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                viewModel.dispatch(BenefitsActionStarted)
                return Unit
            }

            else -> return viewModel.valueState.value as ReportCardState
        }
    }
}
