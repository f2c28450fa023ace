/*
 * Two-argument lambda that ignores its integer argument and forwards every captured value, plus
 * the m_2 argument, to ActivityDelegate.render.
 */
package app.flow25

import app.codec4.k0
import app.flow7.j1_2
import kotlin.jvm.internal.Lambda
import app.cards.ui.m_2
import app.geometry2.p_2

class ComposeLambda(
    val modifier: k0,
    val startColor: Long,
    val endColor: Long,
    val alpha: Float,
    val brush: p_2,
    val clip: Boolean,
    val onClick: Function0<Any>,
    val content: Function2<m_2, Int, Any>,
    val changed: Int,
    val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p3: Any?): Any? {
        p1 as m_2
        (p3 as Number).toInt()
        ActivityDelegate.render(modifier, startColor, endColor, alpha, brush, clip, onClick, content, p1,
            j1_2.A(changed or 1), defaults)
        return Unit
    }
}
