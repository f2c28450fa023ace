/*
 * Provides three shared one-argument functions, picked by kind. The first checks for a DrawScope
 * and returns Unit, the second reads a number and returns null, and the third builds an Alignment
 * from a two-element list.
 */
package app.layout

import app.layout3.DrawScope
import kotlin.jvm.internal.Lambda

class LambdaFactory(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                p as DrawScope
                return Unit
            }
            1 -> {
                (p as Number).toInt()
                return null
            }
            else -> {
                // Restores the state from its saved [first, second] list
                val list = p as List<*>
                // The list needs at least two numeric entries, so [3, 7] gives Alignment(3, 7).
                return Alignment((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
        }
    }

    companion object {
        @JvmField
        val PARSE_SIZE = LambdaFactory(2)

        @JvmField
        val IGNORE_INT = LambdaFactory(1)

        @JvmField
        val CONFIGURE_SCOPE = LambdaFactory(0)
    }
}
