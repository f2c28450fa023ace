/*
 * One-argument mappers chosen by kind: kinds 0 and 1 double an integer, kind 2 builds a k0 from a
 * y_2 using both doublers, and other kinds return Unit.
 */
package app.flow25

import geom.packed.g_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2
import app.compose.screens.k0
import app.compose.screens.y_2
import app.state11.d1_2
import app.state11.j2_2

class MapperLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(`val`: Any?): Any? {
        when (kind) {
            0 -> {
                val intValue = (`val` as Number).toInt()
                return when (kind) {
                    // Example: 5 maps to 10, and doubling wraps around on Int overflow.
                    0 -> intValue * 2
                    else -> intValue * 2
                }
            }
            1 -> {
                val intValue = (`val` as Number).toInt()
                return when (kind) {
                    0 -> intValue * 2
                    else -> intValue * 2
                }
            }
            2 -> {
                val `val` = `val` as y_2
                g_2.c
                j2_2.a
                val threshold = g_2(i_2.b(1, 1))
                // The spec pairs 0.75 and 200 with a threshold built from i_2.b(1, 1), and the
                // same spec is shared by both calls below.
                val spec = d1_2(0.75f, 200.0f, threshold)
                // DOUBLE goes to g together with 3, and DOUBLE_ALT goes to h together with 2.
                return k0(`val`.g(3, spec, DOUBLE), `val`.h(2, spec, DOUBLE_ALT), 0.0f, 4)
            }
            else -> return Unit
        }
    }
    companion object {
        val DOUBLE: MapperLambda = MapperLambda(0)
        val DOUBLE_ALT: MapperLambda = MapperLambda(1)
        val BUILD_STATE: MapperLambda = MapperLambda(2)
        val DEFAULT_STATE: MapperLambda = MapperLambda(3)
    }
}
