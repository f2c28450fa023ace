/*
 * Turns results for a ResultHandler method reference into outcome states: a KeyValue becomes a
 * SuccessState holding its key and value as PairData, and a Throwable becomes ErrorState. The kind
 * given to the constructor picks the invoke branch. The same kind also goes through the companion
 * helpers to produce the name and signature strings, which are passed with arity 1 to the h_2
 * superclass constructor.
 */
package app.flow15

import app.outcome.ErrorState
import app.outcome.PairData
import app.outcome.SuccessState
import app.session15.KeyValue
import app.strings.BaseSeed
import app.reflect2.CharCodec
import app.strings.CodePointReader
import app.strings.CoreSeed
import app.strings.InitSeed
import app.strings.KeyTable
import app.strings.MaskSeed
import app.strings.MaskedDecoder
import app.strings.ShiftedDecoder
import kotlin.jvm.internal.h_2
import app.function.k_2

/**
 * Function reference to a [ResultHandler] method: kind 0 maps a [KeyValue],
 * any other kind maps a [Throwable].
 */
class ResultMapper(kind: Int, owner: ResultHandler) :
    h_2(1, owner, ResultHandler::class.java, referenceName(kind), referenceSignature(kind), 0), k_2 {
    /**
     * Assigned only after the superclass has already received the name and signature computed from
     * this same value.
     */
    @JvmField
    val kind: Int = kind

    override fun invoke(p1: Any?): Any? {
        // If p1 is the wrong type for the chosen kind, the call ends in a ClassCastException
        // rather than a fallback result.
        return when (kind) {
            0 -> {
                val pair = p1 as KeyValue
                SuccessState(PairData(pair.key, pair.value))
            }
            else -> {
                // The cast only checks the type, and the throwable's contents never affect the
                // result.
                p1 as Throwable
                ErrorState
            }
        }
    }

    private companion object {
        // Decodes the name of the referenced method.
        fun referenceName(kind: Int): String {
            // Every kind except 1, including 0, takes this branch.
            if (kind != 1) {
                val seed = CoreSeed.value()
                // The expression reduces to seed xor a fixed value, truncated to a Short.
                val key = ((seed or 0xfffff5ac.toInt()) and (seed.inv() or (-2644).inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val value = codec.decode(codePoint)
                    // KeyTable.KEYS is cycled by index, so a table of 4 keys serves keys 0, 1, 2,
                    // 3, 0 for code points 0 through 4.
                    val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                    var sum = key.toInt()
                    var carry = index
                    // Adds index to key with xor and shifted carries: for key 5 and index 3, sum
                    // goes 6, 4, 0 and ends at 8, equal to 5 + 3.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // The subtracted term is sum xor tableKey, and the same codec that read the
                    // code point writes the result.
                    codes[index] = codec.encode(value - ((sum.inv() and tableKey) or (tableKey.inv() and sum)))
                    index++
                }
                return String(codes, 0, index)
            }
            val seed = BaseSeed.value()
            val key = ((seed or 0xffffee98.toInt()) and (seed.inv() or (-4456).inv())).toShort()
            val maskSeed = BaseSeed.value()
            val mask = (((-337).inv() and maskSeed) or (maskSeed.inv() and 0x150.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                var value = codec.decode(codePoint)
                // (a and b) + (a or b) equals a + b, so for key 6 and index 3 this gives 2 + 7 =
                // 9.
                var sum = (key.toInt() and index) + (key.toInt() or index)
                while (value != 0) {
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                codes[index] = codec.encode(sum - mask.toInt())
                // Adds 1 to index the same carry-loop way, moving to the next slot.
                var carry = 1
                while (carry != 0) {
                    val partial = index xor carry
                    carry = (index and carry) shl 1
                    index = partial
                }
            }
            return String(codes, 0, index)
        }

        // Decodes the JVM signature of the referenced method.
        fun referenceSignature(kind: Int): String {
            // Kind 1 uses ShiftedDecoder; any other kind uses MaskedDecoder with keys from two
            // separate InitSeed reads.
            if (kind != 1) {
                val firstSeed = InitSeed.value()
                val secondSeed = InitSeed.value()
                return MaskedDecoder.decode(
                    "",
                    ((firstSeed or 0x18a4) and (firstSeed.inv() or 6308.inv())).toShort(),
                    ((secondSeed or 0xc4e) and (secondSeed.inv() or 3150.inv())).toShort()
                )
            }
            val key = (MaskSeed.value() xor 0xfffffd82.toInt()).toShort()
            val seed = MaskSeed.value()
            return ShiftedDecoder.decode(
                "",
                key,
                (((-8427).inv() and seed) or (seed.inv() and 0x20ea.inv())).toShort()
            )
        }
    }
}
