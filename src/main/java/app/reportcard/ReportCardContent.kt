/*
 * A composable content lambda with two modes chosen by kind. Kind 1 renders an IconButtonSection
 * with the given padding. As its inner content it passes a new kind-0 instance carrying the same
 * fields. Kind 0 renders the continue button, enabled only when the CardSession in stateHolder has
 * a target. The button is wired to a SubmitReportAction that submits title, subtitle and
 * description.
 */
package app.reportcard

import androidx.compose.foundation.layout.d_2
import app.analytics2.EventSender
import app.clause.Section
import app.compose4.IconButtonSection
import app.holder2.ConfigHolder
import app.image.Checks
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.reportcardissue.JazzReportCardViewModel
import kotlin.jvm.internal.k_2
import app.cards.ui.p3_2

internal class ReportCardContent(val stateHolder: p3_2<*>,
    val source: EventSender?, val viewModel: JazzReportCardViewModel,
    val title: String, val subtitle: String, val description: String, val kind: Int) : k_2(3),
    oa0.o_2 {

    override fun t(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        when(kind) {
            0 -> {
                val composer = composerArg as n0.m_2
                val changed = (changedArg as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 81) == 16) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return Unit
                    }
                }
                val testTag = d_2.e(y0.m_2.c)
                val label = Section(R.string.jazz_report_card_issue_type_continue_button, null, null, false, 14)
                // The state is read on each recomposition, so the enabled state follows the
                // selected target.
                val isEnabled = (stateHolder.value as CardSession).target != null

                Checks.renderSectionButton(
                    label,
                    SubmitReportAction(source, viewModel, title, subtitle, description, stateHolder),
                    testTag,
                    isEnabled,
                    false,
                    composer,
                    392,
                    16
                )
            }
            else -> {
                val padding = scope as ConfigHolder
                val composer = composerArg as n0.m_2
                IconButtonSection.renderSection(
                    padding,
                    null,
                    null,
                    false,
                    kotlin.jvm.internal.i_2.m(composer, 959336987,
                        ReportCardContent(stateHolder, source, viewModel, title, subtitle, description, 0)),
                    composer,
                    24584,
                    7
                )
            }
        }
        return Unit
    }
}
