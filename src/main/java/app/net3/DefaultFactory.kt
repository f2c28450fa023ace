/*
 * Produces a default value chosen by `kind`, and the companion holds one shared instance for each
 * of kinds 0 and 1.
 */
package app.net3

import app.codec4.LongUtil
import app.metrics.ExtendedStyle
import app.metrics.FloatPair
import app.metrics.StyleMode
import app.metrics.ValueHolder

class DefaultFactory(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Kind 0 gives an ExtendedStyle with nine UNSPECIFIED longs and an UNSPECIFIED mode. Any
        // other kind gives a ValueHolder around FloatPair.UNSPECIFIED.
        return when (kind) {
            0 -> {
                val g1 = LongUtil.UNSPECIFIED
                val c = StyleMode.UNSPECIFIED
                ExtendedStyle(g1, g1, g1, g1, g1, g1, g1, g1, g1, c)
            }
            else -> ValueHolder(FloatPair.UNSPECIFIED)
        }
    }

    companion object {
        val first = DefaultFactory(0)
        val second = DefaultFactory(1)
    }
}
