/*
 * Builds an animation between two floats driven by a boolean transition. Each end is value when
 * its transition flag is true and 0 otherwise, and the spec comes from a kind-0 ContentRenderer.
 * The result is wrapped in a composer-cached AnimatedValueProvider, and each of the six b0 groups
 * is closed by a u(false).
 */
package app.compose.lambdas

import app.cards.ui.p3_2
import app.cards.ui.r0_2
import app.state11.d0_2
import app.state11.p1_2
import app.state11.t1_2
import app.state11.w1_2
import app.state11.x1_2

class PanelFactory : ItemState() {
    override fun animate(transition: t1_2, label: String, value: Int, composer: n0.m_2, changed: Int): p3_2 {
        val composerImpl = composer as n0.b0_2
        composerImpl.b0(119461169)
        val renderer = ContentRenderer(value, 0)
        val changedMask = (changed and 14) or ((changed shl 3) and 896)
        composerImpl.b0(-1338768149)
        val converter: w1_2 = x1_2.a
        val shifted = changedMask shl 3
        val animationMask = (changedMask and 14) or (shifted and 896) or (shifted and 7168) or (shifted and 57344)
        composerImpl.b0(-142660079)
        val booleanValue = transition.b() as Boolean
        composerImpl.b0(-1210845840)
        val f = if (booleanValue) value.toFloat() else 0.0f
        composerImpl.u(false)
        val f1: Float = f
        val booleanValue1 = transition.c.getValue() as Boolean
        composerImpl.b0(-1210845840)
        val f2 = if (booleanValue1) value.toFloat() else 0.0f
        composerImpl.u(false)
        // The last argument to t always works out to 0, because animationMask keeps only bits 1-3
        // and 10-12. For example, changed 18 gives animationMask 1026, and 128 and 112 is 0.
        val animation: p1_2 = id0.d_2.C(
            transition,
            f1,
            f2,
            renderer.t(transition.c(), composerImpl, (animationMask shr 3) and 112) as d0_2,
            converter,
            label,
            composerImpl
        )
        composerImpl.u(false)
        composerImpl.u(false)
        composerImpl.b0(511388516)
        val changedThis = composerImpl.f(this)
        val changedAnimation = composerImpl.f(animation)
        val invalid = changedThis or changedAnimation
        var box = composerImpl.F()
        // The provider is rebuilt and stored only when this or animation changed or the slot still
        // holds n0.l_2.b.
        if (invalid || box === n0.l_2.b) {
            box = AnimatedValueProvider(0, this, animation)
            composerImpl.n0(box)
        }
        composerImpl.u(false)
        val state: r0_2 = kotlin.jvm.internal.i_2.r(box as oa0.a_2)
        composerImpl.u(false)
        return state
    }
}
