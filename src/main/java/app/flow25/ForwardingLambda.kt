/*
 * Adapts a four-argument call by unpacking an r_2 holder, an optional Context2, a composer and a
 * flag int, then calls the delegate only when the context is non-null.
 */
package app.flow25

import kotlin.jvm.internal.Lambda
import app.cards.ui.m_2
import app.compose.screens.r_2

class ForwardingLambda(
    val delegate: Function4<Context2, Any?, m_2, Int, Any?>,
    val kindMask: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p5: Any?): Any? {
        val holder = p1 as r_2
        val context = p2 as Context2?
        val composer = p3 as m_2
        val changed = (p5 as Number).toInt()
        if (context != null) {
            val value = holder.a.a().b()
            // Shifts the caller's changed flags and merges the captured ones
            delegate.invoke(context, value, composer, ((changed shr 3) and 14) or (kindMask and 0x380))
        }
        return Unit
    }
}
