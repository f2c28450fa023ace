/*
 * Casts its single argument to StyleHolder, passes it to StyleHolders.applyStyle whatever the
 * kind, and returns ba0.u_2.a, so NO_OP and UNIT_ARG behave identically.
 */
package app.accessibility.text

import app.compose.util2.StyleHolder
import app.compose.util2.StyleHolders

class ConfigLambda(@JvmField val kind: Int) : kotlin.jvm.internal.k_2(1), oa0.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val holder = p1 as StyleHolder
        when (kind) {
            0 -> StyleHolders.applyStyle(holder)
            else -> StyleHolders.applyStyle(holder)
        }
        return ba0.u_2.a
    }

    companion object {
        @JvmField
        val NO_OP = ConfigLambda(0)

        @JvmField
        val UNIT_ARG = ConfigLambda(1)
    }
}
