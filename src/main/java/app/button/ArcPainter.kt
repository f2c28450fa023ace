/*
 * Draws into an h_2 scope in two stages. First, invoke tags the scope with a string built
 * character by character from two seed-derived keys. Then it makes two h_2 calls: one at the
 * center point in startColor, and one in endColor whose position shifts with progress.
 */
package app.button

import app.clause.ComposableFactory
import app.compose.util.ComposeSupport
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceF
import app.util3.Objects2
import drawing.h_2
import kotlin.jvm.internal.i_2

class ArcPainter(
    @JvmField val size: Float,
    @JvmField val inset: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val progress: Int,
    @JvmField val startColor: Long,
    @JvmField val endColor: Long
) : (h_2) -> Unit {
    override fun invoke(scope: h_2) {
        val seed = SeedSourceF.getSeedInt()
        // The or/and pair equals seed xor 0xffff87e0, truncated to 16 bits.
        val key = ((seed or 0xffff87e0.toInt()) and (seed.inv() or (-30752).inv())).toShort()
        val offset = (SeedSourceF.getSeedInt() xor 0xfffff56b.toInt()).toShort()
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val nextChar = cursor.nextChar()
            val codec = CharCodec.forCode(nextChar)
            decoded[index] = codec.transform(
                (key.toInt() and index) + (key.toInt() or index) + codec.measure(nextChar) + offset
            )
            // This equals index + 1.
            index = (index and 1) + (index or 1)
        }
        Objects2.tag(scope, String(decoded, 0, index))
        val doubleInset = 2 * inset
        val innerSize = size - doubleInset
        // strokeWidth - innerSize - doubleInset simplifies to strokeWidth - size. For example,
        // size 100, inset 10, strokeWidth 20 and progress 50 give -80 * 50 / 100 + 10 = -30.
        val barStart = (strokeWidth - innerSize - doubleInset) * progress / 100 + inset
        // Every length given to the h_2 calls goes through c0, so center, barStart, inset and
        // innerSize all get the same conversion.
        val center = scope.c0(size) / 2.0f
        h_2.i0(scope, startColor, ComposableFactory.packOffset(center, center))
        h_2.o(
            scope,
            endColor,
            i_2.e(scope.c0(barStart), scope.c0(inset)),
            ComposeSupport.packFloatPair(scope.c0(innerSize), scope.c0(innerSize))
        )
    }
}
