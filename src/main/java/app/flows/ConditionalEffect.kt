/*
 * Three-argument lambda that may start a subscription and then renders content. When the visible
 * state holds true and a subscription exists, it starts the subscription on the holder's scope and
 * runs onStarted. It then reuses or rebuilds a ContentInvokerAction keyed on visibility, timing
 * and callbacks, passes it to c0_2.c, and passes the controller to c0_2.e.
 */
package app.flows

import app.flow25.CollectorLambda
import app.flow25.ConstantLambda
import app.effects.StateHolder
import app.flow25.Subscription
import ba0.u_2
import kotlin.jvm.internal.Lambda
import app.cards.ui.b0_2
import app.cards.ui.c0_2
import app.cards.ui.l1_2
import app.cards.ui.l_2
import app.cards.ui.m_2
import app.cards.ui.p3_2
import app.function.a_2
import app.function.n_2
import app.function.o_2

class ConditionalEffect(
    @JvmField val subscription: Subscription?,
    @JvmField val onStarted: a_2,
    @JvmField val timestamp: Long,
    @JvmField val visibleState: p3_2,
    @JvmField val duration: Long,
    @JvmField val onShow: a_2,
    @JvmField val onDismiss: a_2,
    flags: Int,
    @JvmField val controller: EffectController,
    hiddenState: l1_2
) : Lambda<Any?>(3), o_2 {
    @JvmField
    val hiddenState: p3_2 = hiddenState

    override fun t(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = p1 as StateHolder
        val composer = p2 as m_2
        (p3 as Number).toInt()
        val visibleState = this.visibleState
        // The value must be a Boolean, and anything else fails the cast.
        if (visibleState.value as Boolean) {
            val subscription = this.subscription
            if (subscription != null) {
                val scope = state.scope
                val name = state.name
                // A null holder name falls back to ConstantLambda.ONE, and onStarted runs only on
                // this path, after startLocked returns.
                scope.startLocked(subscription, true, state.dispatcher, if (name != null) name else ConstantLambda.ONE, CollectorLambda(state, 0), true)
                onStarted.invoke()
            }
        }
        // This second read comes after the start block, so it sees any value set while starting.
        val visible = visibleState.value as Boolean
        val duration = duration
        val timestamp = timestamp
        val onShow = onShow
        val hidden = hiddenState.value as DisplayInfo
        val onDismiss = onDismiss
        val composerImpl = composer as b0_2
        composerImpl.b0(-568225417)
        var changed = false

        // Every key goes through f even after one has reported a change, and the two Long values
        // are boxed in the array.
        for (key in arrayOf<Any?>(visibleState, duration, onShow, timestamp, onDismiss)) {
            val keyChanged = composerImpl.f(key)
            changed = changed or keyChanged
        }

        var remembered = composerImpl.F()
        // A new action is built and stored through n0 only when a key changed or F returned l_2.b;
        // otherwise the stored one is reused.
        if (changed || remembered == l_2.b) {
            remembered = ContentInvokerAction(visibleState, duration, onShow, timestamp, onDismiss, null)
            composerImpl.n0(remembered)
        }
        composerImpl.u(false)
        c0_2.c(visible, timestamp, hidden, remembered as n_2, composerImpl)
        val controller = this.controller
        c0_2.e(controller, NestedLaunch(controller, state, null), composerImpl)
        return u_2.a
    }
}
