/*
 * Decodes a character sequence using a seed-derived offset and prepends the result to the input
 * string.
 */
package app.cache7

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PrefixSeed

/** Prepends a decoded prefix to the value. */
class PrefixConcat : (String) -> String {
    override fun invoke(value: String): String {
        val seed = (PrefixSeed.seed() xor -0x53bf).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // Each code is shifted by twice the seed plus its index, so equal characters at
            // different positions encode differently.
            codes[length] = codec.encode(seed + seed + length + codec.decode(ch))
            length++
        }
        return String(codes, 0, length) + value
    }

    companion object {
        @JvmField
        val instance = PrefixConcat()
    }
}
