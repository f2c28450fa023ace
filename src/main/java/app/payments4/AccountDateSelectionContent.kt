/*
 * Renders the continue button of an account date selection screen as a three-argument composable
 * lambda whose mode picks its role. Mode 0 draws the primary button, padded by the theme's screen
 * padding and enabled from the current UI state. Its click goes to a dispatcher built over the
 * same action sender, view model and state. Any other mode wraps a fresh mode-0 instance and
 * places it in an icon button section, so the two modes nest rather than stand alone.
 */
package app.payments4

import app.analytics2.EventSender
import app.components.Buttons
import app.compose4.IconButtonSection
import app.holder2.SectionScope
import app.layout.ContentScope
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import app.runtime.ValueState
import app.text.TextResource
import app.theme.Spacing
import app.ids.ThemeLocals
import app.geometry2.DefaultModifier
import app.ui4.LambdaDispatcher
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.payment.accountdateselection.JazzPaymentAccountDateSelectionViewModel
import kotlin.jvm.internal.Lambda

class AccountDateSelectionContent(
    val state: ValueState,
    val onAction: EventSender,
    val viewModel: JazzPaymentAccountDateSelectionViewModel,
    val mode: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        o: Any?, o1: Any?, o2: Any?
    ): Any? {
        return when (this.mode) {
            0 -> {
                o as ContentScope
                val b = o1 as UiComposer
                val c = (o2 as Number).toInt()
                // Nothing changed: let the composer skip this group
                if ((c and 81) == 16) {
                    val d = b as UiComposerImpl
                    if (d.isSkipping()) {
                        d.skipToGroupEnd()
                        return Unit
                    }
                }
                val g = androidx.compose.foundation.layout.d_2.e(DefaultModifier.instance)
                val h = b as UiComposerImpl
                // The spacing read sits inside its own start/end group pair; the two calls must
                // stay balanced or the composer's group structure breaks.
                h.startGroup(1369751458)
                val j = h.consume(ThemeLocals.localSpacing) as Spacing
                h.endGroup(false)
                val l = androidx.compose.foundation.layout.a_2.t(g, j.screenPadding, 0.0f, 2)
                val label = TextResource(R.string.jazz_continue_button, null, null, false, 14)
                // The state value is read again on every recomposition, and the cast throws
                // ClassCastException if the state holds any other type.
                val enabled = (state.value as AccountDateSelectionUiState).continueEnabled
                Buttons.primaryButton(label, LambdaDispatcher(onAction, viewModel, state, 27), l, enabled, false, b, 8, 16)
                Unit
            }
            else -> {
                val a = o as SectionScope
                val b = o1 as UiComposer
                (o2 as Number).toInt()
                // The inner content reuses this instance's state, onAction and viewModel, switched
                // to mode 0, so both modes act on one shared set of inputs.
                val e = kotlin.jvm.internal.i_2.m(b, 918883639,
                    AccountDateSelectionContent(state, onAction, viewModel, 0))
                IconButtonSection.show(a, null, null, false, e, b, 24584, 7)
                Unit
            }
        }
    }
}
