/*
 * Reads a color through composerImpl.l(j0.h0_2.a), keys it with isStart, direction and crossed,
 * and chains a modifier built by androidx.compose.ui.draw.a_2.e over a DrawWithCacheLambda onto
 * the incoming modifier. That lambda is rebuilt only when f reports a change for some key or F()
 * returns n0.l_2.b; otherwise the stored one is reused.
 */
package app.dispatch4

import kotlin.jvm.internal.Lambda

class ComposedModifierLambda(
    val isStart: Boolean,
    val direction: j2.k_2,
    val crossed: Boolean
) : Lambda<Any?>(3), oa0.o_2 {
    override fun t(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = o as y0.p_2
        val keys = arrayOfNulls<Any>(4)
        val composer = o1 as n0.m_2
        val composerImpl = composer as n0.b0_2
        composerImpl.b0(-1538687176)
        val handleColor = (composerImpl.l(j0.h0_2.a) as j0.g0_2).a
        keys[0] = d1.q_2(handleColor)
        keys[1] = isStart
        val direction = direction
        keys[2] = direction
        keys[3] = crossed
        composerImpl.b0(-568225417)
        var index = 0
        var anyChanged = false
        while (index < 4) {
            // or does not short-circuit, so f sees every key on each pass, even after one has
            // returned true.
            anyChanged = anyChanged or composerImpl.f(keys[index])
            index++
        }
        var drawCache = composerImpl.F()
        if (anyChanged || drawCache === n0.l_2.b) {
            drawCache = DrawWithCacheLambda(handleColor, isStart, direction, crossed)
            composerImpl.n0(drawCache)
        }
        composerImpl.u(false)
        val composed = modifier.l(androidx.compose.ui.draw.a_2.e(drawCache as oa0.k_2))
        composerImpl.u(false)
        return composed
    }
}
