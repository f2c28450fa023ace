/*
 * Tags the given Setting with a string built one code point per character of a fixed literal. Each
 * code point is CharCodec.transform of twice the key plus the position plus the codec's measure.
 */
package app.model6

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import app.util3.Objects2

object SendReport : (Setting) -> Unit {
    override operator fun invoke(setting: Setting) {
        val seed = SeedProvider.getSeedInt()
        // This equals seed xor 0x1418, cut to 16 bits.
        val key = ((5144.inv() and seed) or (seed.inv() and 0x1418)).toShort()
        val codePoints = IntArray("\",".length)
        val cursor = CharCursor("\",")
        var i = 0
        while (cursor.hasNext()) {
            val nextChar = cursor.nextChar()
            val codec = CharCodec.forCode(nextChar)
            var shaped = codec.measure(nextChar)
            var sum = key + key + i
            // adds shaped to sum bit by bit
            while (shaped != 0) {
                val partial = sum xor shaped
                shaped = (sum and shaped) shl 1
                // Example: sum 5 and shaped 3 give 6 with carry 2, then 4 with carry 4, then 0
                // with carry 8, ending at 8.
                sum = partial
            }
            codePoints[i] = codec.transform(sum)
            i = (i and 1) + (i or 1)
        }
        Objects2.tag(setting, String(codePoints, 0, i))
    }
}
