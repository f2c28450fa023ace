/*
 * Holds default sizes and a Node that is built once at class initialization from a fallback and a
 * string of shifted code points. clampOffset lowers the y of a packed offset by one.
 */
package app.dispatch4

import app.geometry.PackedOffset
import app.reflect2.CharCodec
import app.reflect2.CodePointCursor
import app.reflect2.SeedProvider
import app.labels2.MultiCaseFunction
import app.labels2.Node

object SizeDefaults {
    @JvmField
    val defaultRadius: Float = 25f


    /**
     * Spacing reuses the radius value of 25, so changing defaultRadius changes both values.
     */
    @JvmField
    val defaultSpacing: Float = defaultRadius

    @JvmField
    val defaultTextStyle: Node

    init {
        val fallback = MultiCaseFunction.OBJECT_FALLBACK
        val seed = SeedProvider.seed()
        // Mask and step each come from a separate SeedProvider seed through the same bit formula
        // with different constants, so the loop's output depends on both seeds.
        val mask = ((-16069).inv() and seed or (seed.inv() and 0x3ec4.inv())).toShort()
        val stepSeed = SeedProvider.seed()
        val step = ((-19458).inv() and stepSeed or (stepSeed.inv() and 0x4c01.inv())).toShort()
        // decodes the key name code point by code point
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted by (i * step) xor mask, so the shift changes with
            // position. At i 0 the shift is just mask.
            codePoints[i] = codec.fromCode(codec.toCode(codePoint) - (i * step xor mask.toInt()))
            i++
        }
        // Only the first i entries are used, which is the number of code points the cursor
        // produced. The array is sized by the string's char length.
        defaultTextStyle = Node(String(codePoints, 0, i), fallback)
    }


    @JvmStatic
    fun clampOffset(startOffset: Long): Long {
        // x is kept and y is reduced by 1.0 (5 becomes 4) before both go to i_2.e, whose result is
        // returned.
        return kotlin.jvm.internal.i_2.e(PackedOffset.x(startOffset), PackedOffset.y(startOffset) - 1.0f)
    }

}
