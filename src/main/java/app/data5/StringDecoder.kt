/*
 * Turns a value into text through a private variant, fixed at construction and chosen by the two
 * companion instances. Each branch mixes seeds from KeySource, RandomSource or SeedSource with
 * constants to get short keys, then passes an encoded literal and those keys to a text decoder.
 * Variant 1 also runs its own per-character loop and hands all the results to
 * FormatHelper.combine.
 */
package app.data5

import app.account5.FormatHelper
import app.function.Function1
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.DualKeyText
import codec.KeySource
import codec.KeyedText
import app.reflect2.RandomSource
import codec.SeedSource
import app.reflect2.ShortTable

/**
 * Variant 0 wraps a string between two copies of a decoded string; variant 1
 * passes a byte value and two decoded strings to [FormatHelper.combine].
 */
class StringDecoder private constructor(
    private val variant: Int,
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any =
        when (variant) {
            0 -> {
                val encoded = p1 as String
                val seed = KeySource.nextInt()
                // The seed expression is a bitwise XOR of the seed with the constant, truncated to
                // a Short, and it keys KeyedText.decode.
                val prefix = KeyedText.decode(
                    "",
                    ((seed or 0xffff89c2.toInt()) and (seed.inv() or (-30270).inv())).toShort(),
                )
                // The decoded text appears on both sides of the input, so a prefix "ab" and an
                // input "x" give "abxab".
                StringBuilder(prefix).append(encoded).append(prefix).toString()
            }
            else -> {
                // The input must be a Number. Only its low byte is kept, so 300 becomes 44, and
                // that byte is the only element passed to combine.
                val args = arrayOf<Any?>((p1 as Number).toByte())
                val seed = RandomSource.nextInt2()
                val decodedText = DualKeyText.decode(
                    "",
                    ((seed or 0xffffd250.toInt()) and (seed.inv() or (-11696).inv())).toShort(),
                    (RandomSource.nextInt2() xor 0xffffd983.toInt()).toShort(),
                )
                val seed1 = SeedSource.nextInt()
                // Like the other seed mixes, this is an XOR-style form with a constant. strKey
                // offsets every position index, and step scales it.
                val strKey = (((-4496).inv() and seed1) or (seed1.inv() and 0x118f.inv())).toShort()
                val seed2 = SeedSource.nextInt()
                val step = ((seed2 or 0xffffb82a.toInt()) and (seed2.inv() or (-18390).inv())).toShort()

                // The buffer holds one code point per input character and is sized from the same
                // literal that the cursor reads.
                val buffer = IntArray("".length)
                var offset = 0
                val source = CharCursor("")
                while (source.hasNext()) {
                    val enc = source.nextChar()
                    val codec = CharCodec.forCode(enc)
                    val ch = codec.measure(enc)
                    // The table is cycled by position, so with a 4-entry table, offsets 0 and 4
                    // use the same entry.
                    val key = ShortTable.values[offset % ShortTable.values.size].toInt()
                    val idx = offset * step + strKey
                    // This is idx XOR key written with AND, OR and NOT. The result is subtracted
                    // from the measured character before the codec transforms it.
                    val use = (idx.inv() and key) or (key.inv() and idx)
                    buffer[offset] = codec.transform(ch - use)
                    // Because (a and 1) + (a or 1) equals a + 1, this advances offset by one.
                    // After the loop, offset counts the written code points, which bounds the
                    // String built below.
                    offset = (offset and 1) + (offset or 1)
                }
                FormatHelper.combine(args, 1, decodedText, String(buffer, 0, offset))
            }
        }

    companion object {
        /** Wraps a string between two copies of a decoded string. */
        val EMPTY_DECODER: StringDecoder = StringDecoder(0)

        /** Builds text from a byte value. */
        val SUFFIX_DECODER: StringDecoder = StringDecoder(1)
    }
}
