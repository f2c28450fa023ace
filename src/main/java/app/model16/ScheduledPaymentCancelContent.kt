/*
 * Builds the button footer of the scheduled payment cancel screen from one class used in two
 * roles. A non-zero variant places a footer in the given ScreenScope. It gives that footer a new
 * instance of this class built with variant 0 and the same state, navigator and view model.
 * Variant 0 then draws a primary and a secondary button labelled from the state. Each button's
 * click action holds the navigator and view model.
 */
package app.model16

import actions.ButtonClickAction
import androidx.compose.foundation.layout.d_2
import buttons.PrimaryButtons
import callbacks.NavigatorAction
import com.selvenia.feature.cards.ui.screens.scheduledpayments.cancel.ScheduledPaymentCancelViewModel
import footer.Footers
import kotlin.jvm.internal.i_2
import app.cards.ui.b0_2
import app.cards.ui.m_2
import navigation.ScheduledPaymentCancelNavigator
import paymentcancel.ScheduledPaymentCancelState
import screen.ScreenScope
import secondary.SecondaryButtons

internal class ScheduledPaymentCancelContent(
    private val state: ScheduledPaymentCancelState,
    private val navigator: ScheduledPaymentCancelNavigator,
    private val viewModel: ScheduledPaymentCancelViewModel,
    private val variant: Int,
) : (Any?, m_2, Int) -> Unit {

    /**
     * Only the non-zero variant reads scope; variant 0 ignores it.
     */
    override fun invoke(scope: Any?, composer: m_2, changed: Int) {
        when (variant) {
            0 -> {
                // Nothing changed since the last composition: skip this group
                if ((changed and 81) == 16 && (composer as b0_2).C()) {
                    composer.V()
                    return
                }
                val primaryModifier = d_2.e(y0.m_2.c)
                // The primary click action holds the state as well as the navigator and view
                // model; the secondary one gets only the navigator and view model.
                PrimaryButtons.primaryButton(
                    state.primaryButtonText,
                    ButtonClickAction(navigator, viewModel, state, 8),
                    primaryModifier,
                    false,
                    false,
                    composer,
                    384,
                    24)
                // The secondary button gets its own modifier, built the same way as the primary
                // one.
                val secondaryModifier = d_2.e(y0.m_2.c)
                SecondaryButtons.secondaryButton(
                    state.secondaryButtonText,
                    NavigatorAction(29, navigator, viewModel),
                    secondaryModifier,
                    false,
                    null,
                    false,
                    composer,
                    384,
                    56)
            }

            else -> {
                // The footer hosts variant 0 of this class as its composable content
                Footers.footer(
                    scope as ScreenScope,
                    null,
                    null,
                    false,
                    i_2.m(composer, 1296067463, ScheduledPaymentCancelContent(state, navigator, viewModel, 0)),
                    composer,
                    24584,
                    7)
            }
        }
    }
}
