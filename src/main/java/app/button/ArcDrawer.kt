/*
 * Holds arc settings and, when invoked with a composer, forwards them all to
 * Objects2.arcIndicator, ignoring the changed argument.
 */
package app.button

import app.util3.Objects2
import app.flow7.j1_2
import app.cards.ui.m_2
import app.geometry2.p_2

class ArcDrawer(
    @JvmField val modifier: p_2,
    @JvmField val startColor: Long,
    @JvmField val endColor: Long,
    @JvmField val strokeWidth: Float,
    @JvmField val radius: Float,
    @JvmField val gap: Float,
    @JvmField val count: Int,
    @JvmField val delay: Int
) : (m_2, Int) -> Unit {
    override fun invoke(composer: m_2, changed: Int) {
        // The last argument uses delay + 1 - (delay and 1), which equals delay or 1: for example,
        // 4 becomes 5 and 5 stays 5.
        Objects2.arcIndicator(
            modifier, startColor, endColor, strokeWidth, radius, gap, count, composer,
            j1_2.A(delay + 1 - (delay and 1))
        )
    }
}
