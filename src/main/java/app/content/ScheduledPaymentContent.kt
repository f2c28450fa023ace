/*
 * Provides two composable bodies tied to one token, view model and label: mode 1 shows a BottomBar
 * whose content slot holds a new instance in mode 0, and mode 0 draws a single button whose
 * PaymentAction is built from the same three values. Both modes return Unit.
 */
package app.content

import actions.PaymentAction
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import bars.BottomBar
import kotlin.Unit
import buttons.Buttons
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.payment.scheduledpayment.ScheduledPaymentViewModel
import common.Token
import app.holder2.ConfigHolder
import app.function.Function3
import kotlin.jvm.internal.i_2
import kotlin.jvm.internal.k_2
import app.cards.ui.Composer
import runtime.ComposerImpl
import scope.ContentScope
import text.TextResource
import theme.Locals
import theme.Spacing
import app.session14.ModifierCompanion

class ScheduledPaymentContent(
    @JvmField val token: Token,
    @JvmField val look: ScheduledPaymentViewModel,
    @JvmField val label: String,
    @JvmField val mode: Int
) : k_2(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = Unit
        return when (mode) {
            0 -> {
                receiverArg as ContentScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // 0x51 keeps bits 0, 4 and 6; only when they read 16 and the composer is skipping
                // does this pass jump to the group end.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val fillModifier = d_2.e(ModifierCompanion.INSTANCE)
                val composerImpl = composer as ComposerImpl
                // The spacing is read inside its own group, and its gutter is then passed to a_2.t
                // with the modifier from d_2.e.
                composerImpl.startReplaceableGroup(1369751458)
                val spacing = composerImpl.consume(Locals.spacing) as Spacing
                composerImpl.end(false)
                val paddedModifier = a_2.t(fillModifier, spacing.gutter, 0.0f, 2)
                Buttons.button(
                    TextResource(R.string.jazz_payment_scheduled_a_new_payment_button, null, null, false, 14),
                    PaymentAction(token, look, label, 1), paddedModifier, false, false, composer, 8, 24
                )
                unit
            }
            else -> {
                val holder = receiverArg as ConfigHolder
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                BottomBar.show(
                    holder, null, null, false,
                    i_2.m(composer, -1375634759, ScheduledPaymentContent(token, look, label, 0)), composer,
                    24584, 7
                )
                unit
            }
        }
    }
}
