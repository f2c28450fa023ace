package app.items6

import app.codec4.LongUtil
import app.model34.LongPair

/** Supplies a [LongPair] holding the default value twice. */
object DefaultValueLambda : () -> LongPair {
    override fun invoke(): LongPair {
        val value = LongUtil.defaultValue
        return LongPair(value, value)
    }
}
