/*
 * Zero-argument lambdas selected by kind: kinds 0 to 2 return Unit, kind 3 always throws
 * IllegalStateException, and any other kind returns a fresh KeyedRecord filled from q_2.g. The
 * companion holds one shared instance for each kind from 0 to 4.
 */
package app.flow25

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PcgRandom
import app.codec4.q_2
import kotlin.jvm.internal.Lambda

class ConstantLambda(val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                // The or/and expression equals a random int XOR the constant, and the result is
                // then truncated to Short.
                val xorKey = PcgRandom.getInt().let { (it or 0xfffff228u.toInt()) and ((it.inv()) or (0xfffff228u.toInt().inv())) }.toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forCode(ch)
                    val codeVal = codec.calc(ch)
                    // Each code is shifted by three times the key plus its position
                    codes[index] = codec.encode(xorKey + xorKey + xorKey + index + codeVal)
                    index++
                }
                // Only the filled prefix of codes, up to index, becomes the exception message.
                throw IllegalStateException(String(codes, 0, index))
            }
            else -> {
                // Reached through FOUR, and a new record is built on every call.
                return KeyedRecord(q_2.g, LongTriple(q_2.g, q_2.g, q_2.g), q_2.g)
            }
        }
    }
    companion object {
        val ZERO: ConstantLambda = ConstantLambda(0)
        val ONE: ConstantLambda = ConstantLambda(1)
        val TWO: ConstantLambda = ConstantLambda(2)
        val THREE: ConstantLambda = ConstantLambda(3)
        val FOUR: ConstantLambda = ConstantLambda(4)
    }
}
