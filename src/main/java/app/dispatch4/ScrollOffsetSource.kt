/*
 * Finds a packed position by adding the start offset to the x and y of the bounds. It then moves x
 * back by the content width, and how far depends on which ItemSource ordinal the instance holds.
 */
package app.dispatch4

import app.screens2.OffsetComputer
import geom.packed.Direction
import geom.packed.Point2

class ScrollOffsetSource(
    val source: ItemSource,
    val startOffset: Long
) : OffsetComputer {

    override fun computeOffset(
        mainAxisBounds: Point2,
        viewSize: Long,
        direction: Direction,
        contentSize: Long
    ): Long {
        // the start offset packs x in the high 32 bits and y in the low 32 bits
        val left = mainAxisBounds.x + (startOffset shr 32).toInt()
        val top = mainAxisBounds.y + (startOffset and 0xffffffffL).toInt()
        return when (source.ordinal) {
            0 -> kotlin.jvm.internal.i_2.b(left, top)
            // Ordinal 1 subtracts the full content width, taken from the high 32 bits of
            // contentSize, so left 100 with width 40 gives 60. Ordinal 2 subtracts half, with
            // integer division, giving 80.
            1 -> kotlin.jvm.internal.i_2.b(left - (contentSize shr 32).toInt(), top)
            2 -> kotlin.jvm.internal.i_2.b(left - (contentSize shr 32).toInt() / 2, top)
            else -> throw androidx.fragment.app.y_2(12)
        }
    }
}
