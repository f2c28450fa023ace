/*
 * Mode 0 dispatches Mode.FIRST to the view model and returns Unit; any other mode returns the view
 * model's current ScheduledPaymentState.
 */
package app.content

import kotlin.Unit
import com.selvenia.feature.cards.ui.screens.payment.scheduledpayment.ScheduledPaymentViewModel
import app.function.Function0
import kotlin.jvm.internal.k_2

class ScheduledPaymentActions(
    @JvmField val look: ScheduledPaymentViewModel,
    @JvmField val mode: Int
) : k_2(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                look.dispatch(Mode.FIRST)
                Unit
            }
            else -> look.state.value as ScheduledPaymentState
        }
    }
}
