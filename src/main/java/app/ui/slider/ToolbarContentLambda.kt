/*
 * Three-argument lambda, wrapped by cachedComposable, that ignores scope and flags and calls
 * renderAnimatedBar(y0.m_2.c, 6).
 */
package app.ui.slider

class ToolbarContentLambda(arity: Int) : kotlin.jvm.internal.k_2(arity), oa0.o_2 {
    override fun t(scope: Any?, composer: Any?, flags: Any?): Any? {
        SliderRenderer.renderAnimatedBar(y0.m_2.c, composer as n0.m_2, 6)
        return ba0.u_2.a
    }

    companion object {
        @JvmField
        val instance = ToolbarContentLambda(3)
    }
}
