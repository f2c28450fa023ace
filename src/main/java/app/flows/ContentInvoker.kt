/*
 * Two-argument lambda that hands every captured value, plus the m_2 argument, to
 * ConditionalLaunch.render and returns u_2.a. The second argument is converted to Int and then
 * dropped.
 */
package app.flows

import app.flows.ConditionalLaunch
import app.flow25.Subscription
import ba0.u_2
import app.flow7.j1_2
import kotlin.jvm.internal.Lambda
import app.cards.ui.m_2
import app.function.a_2
import app.function.n_2

class ContentInvoker(
    @JvmField val visible: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val controller: EffectController,
    @JvmField val timestamp: Long,
    @JvmField val duration: Long,
    @JvmField val onShow: a_2,
    @JvmField val onDismiss: a_2,
    @JvmField val subscription: Subscription?,
    @JvmField val onStarted: a_2,
    @JvmField val onEnd: a_2,
    @JvmField val changedFlags: Int
) : Lambda<Any?>(2), n_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as m_2
        (p2 as Number).toInt()
        // changedFlags reaches j1_2.A with bit 0 set, whatever its incoming value.
        ConditionalLaunch.render(visible, enabled, controller, timestamp, duration, onShow, onDismiss, subscription, onStarted, onEnd, composer, j1_2.A(changedFlags or 1))
        return u_2.a
    }
}
