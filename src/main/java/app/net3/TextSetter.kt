/*
 * Builds a name from characters mapped through per-character codecs with offsets derived from
 * random seeds. It then passes the StyleHolder and that name to requireNonNull.
 */
package app.net3

import app.labels2.StyleHolder
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceF
import app.util3.Objects2

/** Checks the receiver against a name decoded at run time. */
object TextSetter : Function1<StyleHolder, Unit> {
    override fun invoke(p1: StyleHolder) {
        val key = (SeedSourceF.next() xor -29536).toShort()
        val seed = SeedSourceF.next()
        // `(seed or c) and (seed.inv() or c.inv())` equals `seed xor c`, truncated here to a
        // 16-bit step.
        val step = ((seed or -26855) and (seed.inv() or (-26855).inv())).toShort()
        val chars = IntArray("".length)
        val cursor = CharCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val codec = CharCodec.forCode(code)
            val measured = codec.measure(code)
            val offset = i * step
            // The masked expression equals key xor (i·step), so each character's measure is
            // shifted by a different amount before being transformed.
            chars[i] = codec.transform(measured - ((key.toInt().inv() and offset) or (offset.inv() and key.toInt())))
            i++
        }
        // Only the first `i` decoded characters form the name passed with the receiver.
        Objects2.requireNonNull(p1, String(chars, 0, i))
    }
}
