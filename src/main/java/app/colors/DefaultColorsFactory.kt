/*
 * Supplies a Payload whose eight values are all LongUtil.DEFAULT, through one shared zero-arity
 * instance usable as a Function0.
 */
package app.colors

import app.codec4.LongUtil
import app.function.Function0
import kotlin.jvm.internal.Lambda

class DefaultColorsFactory(arity: Int) : Lambda<Payload>(arity), Function0<Payload> {
    override fun invoke(): Payload {
        val g = LongUtil.DEFAULT
        return Payload(g, g, g, g, g, g, g, g)
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultColorsFactory(0)
    }
}
