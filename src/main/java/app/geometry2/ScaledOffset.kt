/*
 * Places a child inside its parent by splitting the free space on each axis by a bias, where -1
 * puts the child at the start, 0 centres it and 1 puts it at the end. calculateOffset unpacks both
 * sizes, halves the leftover space and mirrors the horizontal bias for non-Ltr layouts. It then
 * rounds each coordinate to a pixel. Equality and hashing follow the two bias values, and toString
 * wraps them in decoded text.
 */
package app.geometry2

import app.compose.util2.ComposeUtils
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import geom.packed.Direction

class ScaledOffset(val horizontal: Float, val vertical: Float) : OffsetCalculator {
    override fun calculateOffset(childSize: Long, parentSize: Long, direction: Direction): Long {
        // Sizes are packed as (width shl 32) or height
        val deltaX = (parentSize shr 32).toInt() - (childSize shr 32).toInt()
        // When the child is larger than the parent the delta is negative, so a centred child
        // overhangs the parent's start.
        val deltaY = (parentSize and 0xffffffffL).toInt() - (childSize and 0xffffffffL).toInt()
        val midX = deltaX / 2f
        val midY = deltaY / 2f

        val resolvedHorizontal = if (direction != Direction.Ltr) horizontal * -1 else horizontal
        // Example: parent width 100 and child width 40 give midX 30. Bias -1 gives 0, bias 0 gives
        // 30 and bias 1 gives 60. In a non-Ltr layout bias -1 turns into 1 and gives 60.
        val x = (resolvedHorizontal + 1) * midX
        val y = (1 + vertical) * midY
        return kotlin.jvm.internal.i_2.b(ComposeUtils.roundToPixel(x), ComposeUtils.roundToPixel(y))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaledOffset) return false
        // compareTo rather than == treats NaN as equal to itself and keeps 0.0 and -0.0 apart,
        // which matches the Float hashCode used below.
        return horizontal.compareTo(other.horizontal) == 0 &&
            vertical.compareTo(other.vertical) == 0
    }

    override fun hashCode(): Int {
        var result = horizontal.hashCode()
        result = 31 * result + vertical.hashCode()
        return result
    }

    override fun toString(): String {
        val seed = MersenneRandom.seed()
        val key = (seed xor 0x1f6).inv().toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forCode(ch)
            codes[index] = codec.fromValue(codec.toValue(ch) - (key + index))
            index++
        }
        val prefix = String(codes, 0, index)
        val builder = StringBuilder(prefix).append(horizontal)
        val shift = (PcgRandom.seed() xor 0xffffc04e.toInt()).toShort()
        val seed2 = PcgRandom.seed()
        val offset = (seed2 xor 0x2dfe).inv().toShort()
        val codes2 = IntArray("".length)
        val cursor2 = CharCursor("")
        var index2 = 0
        while (cursor2.hasNext()) {
            val ch = cursor2.next()
            val codec = CharCodec.forCode(ch)
            codes2[index2] = codec.fromValue(codec.toValue(ch) - (shift + index2) - offset)
            index2++
        }
        return builder.append(String(codes2, 0, index2)).append(vertical).append(')').toString()
    }
}
