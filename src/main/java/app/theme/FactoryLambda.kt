/*
 * Supplies default style objects. Kind 0 builds an ExtendedStyle from nine q_2.g values plus
 * LongPair.UNSPECIFIED; every other kind builds a ValueHolder around FloatPair.UNSPECIFIED.
 */
package app.theme

import app.metrics.ExtendedStyle
import app.metrics.FloatPair
import app.metrics.LongPair
import app.metrics.ValueHolder
import app.codec4.q_2

class FactoryLambda(@JvmField val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        if (kind == 0) {
            val unspecified = q_2.g
            val defaultOrthogonal = LongPair.UNSPECIFIED
            return ExtendedStyle(
                unspecified,
                unspecified,
                unspecified,
                unspecified,
                unspecified,
                unspecified,
                unspecified,
                unspecified,
                unspecified,
                defaultOrthogonal
            )
        }
        return ValueHolder(FloatPair.UNSPECIFIED)
    }

    companion object {

        /**
         * EMPTY uses kind 0 and so yields the ExtendedStyle, while DEFAULT yields the ValueHolder.
         * Each invoke constructs a new object.
         */
        @JvmField
        val EMPTY = FactoryLambda(0)

        @JvmField
        val DEFAULT = FactoryLambda(1)
    }
}
