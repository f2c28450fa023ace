/*
 * Immutable axis-aligned rectangle stored by its four edges, with derived size and center and
 * helpers that return new instances. Width and height are plain differences, so nothing orders the
 * edges and negative sizes pass through unchanged. center and translateBy bridge to PackedOffset.
 * toString builds a decoded prefix, the four edges joined by one decoded separator, and a closing
 * parenthesis.
 */
package app.geometry

import app.reflect2.AppBootstrap
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import com.launchdarkly.sdk.android.o0_2
import kotlin.jvm.internal.i_2
import kotlin.math.max
import kotlin.math.min

data class Rect2(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    /**
     * For Rect2(1, 2, 5, 8) width is 4 and height is 6.
     */
    val width: Float get() = right - left
    val height: Float get() = bottom - top
    /**
     * Half the size is added to the near edge: Rect2(1, 2, 5, 8) centers at (3, 5).
     */
    val center: PackedOffset get() = PackedOffset(i_2.e(width / 2f + left, height / 2f + top))

    fun translate(dx: Float, dy: Float): Rect2 {
        return Rect2(left + dx, top + dy, right + dx, bottom + dy)
    }

    fun translateBy(offset: PackedOffset): Rect2 {
        // Reads offset.x and offset.y, so a NAN_PACKED offset throws here.
        return translate(offset.x, offset.y)
    }

    /**
     * Overlap of both rectangles without clamping: (0,0,2,2) with (3,0,5,2) gives (3,0,2,2), whose
     * width is -1.
     */
    fun intersect(other: Rect2): Rect2 {
        return Rect2(
            max(left, other.left),
            max(top, other.top),
            min(right, other.right),
            min(bottom, other.bottom)
        )
    }

    override fun toString(): String {
        val baseKey = (MersenneRandom.seed() xor 0xE876).toShort().toInt()
        val stepKey = (MersenneRandom.seed() xor 0x6061).inv().toShort().toInt()
        // Decode the obfuscated prefix character by character
        val cursor = CharCursor("")
        val codes = IntArray("".length)
        var position = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.forChar(code)
            // Each prefix character is lowered by its position times stepKey, xor baseKey.
            codes[position] = codec.encode(codec.decode(code) - ((position * stepKey) xor baseKey))
            position++
        }
        val prefix = String(codes, 0, position)
        val builder = StringBuilder(prefix).append(o0_2.B1(left))
        val firstSeparatorSeed = PcgRandom.seed()
        val secondSeparatorSeed = PcgRandom.seed()
        // Decoded once from two PcgRandom seeds and reused between each pair of edges.
        val separator = AppBootstrap.decodePaired(
            "",
            (firstSeparatorSeed xor 0x7F51).inv().toShort(),
            (secondSeparatorSeed xor 0x8671).toShort()
        )
        return builder.append(separator).append(o0_2.B1(top))
            .append(separator).append(o0_2.B1(right))
            .append(separator).append(o0_2.B1(bottom))
            .append(')').toString()
    }

    companion object {
        val ZERO = Rect2(0f, 0f, 0f, 0f)
    }
}
