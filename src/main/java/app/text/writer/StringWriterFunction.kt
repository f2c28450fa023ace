/*
 * Builds a string character by character from a cursor over a literal, shifting each code by a
 * seed-derived offset plus the character's position, then passes the result with the StyleHolder
 * to Objects2.v0 and calls MessageSender.sendEmpty on the holder.
 */
package app.text.writer

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import app.function.Function1
import app.util3.Objects2
import app.util2.StyleHolder
import app.labels2.MessageSender

public object StringWriterFunction : Function1<StyleHolder, Unit> {
    override fun invoke(w: StyleHolder) {
        // The xored seed is truncated to 16 bits, so s may be negative.
        val s: Short = (SeedProvider.getSeedInt() xor 25334).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("".toString())
        var idx = 0
        while (cursor.hasNext()) {
            val ch: Int = cursor.nextChar()
            val codec = CharCodec.forCode(ch)
            val raw = codec.measure(ch)
            var x: Int = s.toInt()
            var y: Int = s.toInt()
            // Both loops add using xor and shifted carries: the first doubles s, the second adds
            // idx to 2s plus s, so base is 3s plus idx; with s 2 and idx 1 it is 7.
            do { val and = x and y; x = x xor y; y = and shl 1; } while (y != 0)
            var base: Int = x + s
            var carry: Int = idx
            do { val and = base and carry; base = base xor carry; carry = and shl 1; } while (carry != 0)
            val diff: Int = raw - base
            codes[idx] = codec.transform(diff)
            idx += 1
        }
        Objects2.v0(w, String(codes, 0, idx))
        MessageSender.sendEmpty(w)
    }
}
