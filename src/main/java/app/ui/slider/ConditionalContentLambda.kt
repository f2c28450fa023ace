/*
 * Two-argument content lambda: when (flags and 11) is 2 and the composer's C() reports true it
 * only calls V(); otherwise it calls renderAnimatedBar with d_2.e(y0.m_2.c) and flags 6.
 */
package app.ui.slider

class ConditionalContentLambda(arity: Int) : kotlin.jvm.internal.k_2(arity), oa0.n_2 {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as n0.m_2
        val flags = (o1 as Number).toInt()
        if ((flags and 11) == 2 && (composer as n0.b0_2).C()) {
            composer.V()
        } else {
            SliderRenderer.renderAnimatedBar(androidx.compose.foundation.layout.d_2.e(y0.m_2.c), composer, 6)
        }
        return ba0.u_2.a
    }

    companion object {
        @JvmField
        val instance = ConditionalContentLambda(2)
    }
}
