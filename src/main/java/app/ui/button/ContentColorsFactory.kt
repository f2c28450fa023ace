/*
 * Supplies, through one shared zero-arity instance, a TimeRange whose two ends are both
 * LongUtil.DEFAULT; contentColorLocal is built from it.
 */
package app.ui.button

import app.codec4.LongUtil
import app.function.Function0
import app.time3.TimeRange
import kotlin.jvm.internal.Lambda

class ContentColorsFactory(arity: Int) : Lambda<TimeRange>(arity), Function0<TimeRange> {
    override fun invoke(): TimeRange {
        val g = LongUtil.DEFAULT
        return TimeRange(g, g)
    }

    companion object {
        @JvmField
        val INSTANCE = ContentColorsFactory(0)
    }
}
