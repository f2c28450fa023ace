/*
 * Builds a short string from a fixed literal, two random seeds and a per-character codec, then
 * passes it with the RequestConfig argument to t70.k_2.v0. INSTANCE is the one shared arity-1
 * callable.
 */
package app.cards.compose2

import ba0.u_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource

class ActionLabelSetter(arity: Int) : kotlin.jvm.internal.k_2(arity), oa0.k_2 {
    override fun invoke(argument: Any?): Any? {
        val config = argument as RequestConfig?
        // Decodes an obfuscated string.
        val firstSeed = RandomSource.seed()
        // (s or C) and (s.inv() or C.inv()) is the same as s xor C. Here C is -25531 (0xffff9c45),
        // and the result is cut to 16 bits. The offset two lines below is built the same way with
        // -25961.
        val key: Short = ((firstSeed or 0xffff9c45.toInt()) and (firstSeed.inv() or (-25531).inv())).toShort()
        val secondSeed = RandomSource.seed()
        val offset: Short = ((secondSeed or 0xffff9a97.toInt()) and (secondSeed.inv() or (-25961).inv())).toShort()
        val codes = IntArray("3=".length)
        val cursor = CharCursor("3=")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // This loop computes sum = key + index by carry addition. Each output code is then
            // codec.fromValue(key + index + value - offset), using the Short values sign-extended.
            var sum = key.toInt()
            var carry = index
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codes[index] = codec.fromValue(sum + value - offset)
            // (i and 1) + (i or 1) equals i + 1. For example, 2 gives 0 + 3 = 3, so index is both
            // the write position and the count of codes written.
            index = (index and 1) + (index or 1)
        }
        t70.k_2.v0(config, String(codes, 0, index))
        return u_2.a
    }

    companion object {
        @JvmField
        val INSTANCE: ActionLabelSetter = ActionLabelSetter(1)
    }
}
