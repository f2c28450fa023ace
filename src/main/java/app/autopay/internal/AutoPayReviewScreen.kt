/*
 * Draws an auto-pay confirmation control as two nested layers of one function object, chosen by
 * kind. An instance with any kind other than 0 takes a LayoutScope and renders an
 * IconButtonSection. Its content is a new instance with kind 0 that carries the same event sender,
 * view model, source id and state. The kind-0 instance then renders a primary button labelled with
 * the confirm string, whose click action is an ActionLambda built from those same four values.
 */
package app.autopay.internal

import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.autopay.review.AutoPayReviewViewModel
import app.button.Buttons
import app.compose4.IconButtonSection
import app.state11.ActionLambda
import app.analytics2.EventSender
import app.clause.Section
import app.ids.FloatTuple
import app.ids.ThemeLocals
import app.layout5.LayoutScope
import kotlin.jvm.internal.Lambda

class AutoPayReviewScreen(
    val eventSender: EventSender, val viewModel: AutoPayReviewViewModel, val sourceId: String, val state: n0.p3_2, val kind: Int) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    public override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.kind) {
            0 -> {
                val composer = p2 as n0.m_2
                // The first argument is unused on this path; only the composer and the change
                // flags are read.
                val changed = (p3 as Number).toInt()
                // Skip the content when nothing it depends on has changed
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as n0.b0_2
                    if (composerImpl.C()) {
                        composerImpl.V()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.e(y0.m_2.c)
                val composerImpl = composer as n0.b0_2
                composerImpl.b0(1369751458)
                // The spacing tuple is read through ThemeLocals.spacing, and its value3 is
                // combined with the fill modifier below to give the button's modifier.
                val spacing = composerImpl.l(ThemeLocals.spacing) as FloatTuple
                composerImpl.u(false)
                val paddedModifier = androidx.compose.foundation.layout.a_2.r(fillModifier, spacing.value3)
                Buttons.primaryButton(Section(R.string.jazz_auto_pay_confirm, null, null, false, 14), ActionLambda(this.eventSender, this.viewModel, this.sourceId, this.state, 10), paddedModifier, false, true, composer, 0x6008, 8)
                return
            }
            else -> {
                val `$this$CenterColumnScreen` = p1 as LayoutScope
                val `$composer` = p2 as n0.m_2
                // The inner instance gets the same constructor values, so the button content sees
                // exactly what this outer instance was given.
                IconButtonSection.renderSection(`$this$CenterColumnScreen`, null, null, true, kotlin.jvm.internal.i_2.m(`$composer`, 1447831554, AutoPayReviewScreen(this.eventSender, this.viewModel, this.sourceId, this.state, 0)), `$composer`, 27656, 3)
                return
            }
        }
    }
}
