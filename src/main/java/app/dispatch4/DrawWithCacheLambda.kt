/*
 * Builds an image sized from half of c1.f_2.d(scope.b.i()), a color filter from color, and a draw
 * block. It then stores the block in a new a1.g_2, sets that as scope.c and returns it.
 */
package app.dispatch4

import kotlin.jvm.internal.Lambda

class DrawWithCacheLambda(
    val color: Long,
    val isStart: Boolean,
    val direction: j2.k_2,
    val crossed: Boolean
) : Lambda<Any?>(1), oa0.k_2 {
    override fun invoke(o: Any?): Any? {
        val scope = o as a1.d_2
        val handleImage = n7.a_2.H(scope, c1.f_2.d(scope.b.i()) / 2.0f)
        val colorFilter = fa.e_2.G(5, color)
        val drawBlock = h0.e0_2(isStart, direction, crossed, handleImage, colorFilter)
        val result = a1.g_2(0)
        result.b = drawBlock
        scope.c = result
        return result
    }
}
