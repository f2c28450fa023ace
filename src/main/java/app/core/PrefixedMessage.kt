/*
 * Produces a message from a decoded prefix, the given label and a string from
 * IntegrityChecker.decode. The three are passed to androidx.activity.b_2.n for the result. The
 * prefix decode adds twice a PcgRandom-derived key plus the position to each measured symbol.
 */
package app.core

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.IntegrityChecker
import app.reflect2.PcgRandom
import app.reflect2.SeedSourceF

class PrefixedMessage(private val label: String) : () -> String {
    override fun invoke(): String {
        val seed = PcgRandom.getInt()
        // Equals the complement of seed xor 0x1b6e, narrowed to 16 bits.
        val key = ((seed or 0xffffe491.toInt()) and (seed.inv() or (-7023).inv())).toShort().toInt()
        // Decodes an obfuscated string.
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var decLen = 0
        while (cursor.hasNext()) {
            val sym = cursor.nextChar()
            val codec = CharCodec.forCode(sym)
            var addend = codec.measure(sym)
            // Equals key + key; for example, key 7 gives 14.
            val doubled = (key and key) + (key or key)
            // With 14 at index 3 this starts at 17, and the carry loop then adds the measured
            // value.
            var sum = (doubled and decLen) + (doubled or decLen)
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            decoded[decLen] = codec.transform(sum)
            decLen = (decLen and 1) + (decLen or 1)
        }
        val dec14 = String(decoded, 0, decLen)
        val builder = StringBuilder(dec14)
        val text = label
        // Both IntegrityChecker keys come from successive SeedSourceF draws, so reordering these
        // calls swaps their values.
        val key1 = (SeedSourceF.seed() xor 0xffffed9a.toInt()).toShort()
        val seed1 = SeedSourceF.seed()
        return androidx.activity.b_2.n(
            builder, text,
            IntegrityChecker.decode("", key1, (((-16526).inv() and seed1) or (seed1.inv() and 0x408d.inv())).toShort()),
        )
    }
}
