/*
 * Stores a 2D offset as one Long, with x in the high 32 bits and y in the low 32 bits as raw float
 * bits, so the inline class wraps a single primitive. Every arithmetic helper reads x and y
 * through the getters and repacks the result through i_2.e, so an operation that reads the
 * NAN_PACKED sentinel throws before computing. toString chooses, by i_2.z on the packed bits,
 * between a formatted form (prefix, x, separator, y, closing parenthesis) and a separately decoded
 * fallback.
 */
package app.geometry

import app.reflect2.AppBootstrap
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MersenneRandom
import app.reflect2.PcgRandom
import app.reflect2.SeedSourceD
import app.reflect2.SlotStore
import com.launchdarkly.sdk.android.o0_2
import kotlin.jvm.internal.i_2
import kotlin.math.sqrt

inline class PackedOffset(val packedValue: Long) {
    val x: Float
        get() {
            // Equality is on the whole Long, so only the exact bit pattern of NAN_PACKED throws;
            // halves holding other NaN bit patterns are still unpacked.
            if (packedValue == NAN_PACKED) {
                val seed = SlotStore.seed()
                // error throws IllegalStateException with the decoded message, so reading x from
                // the sentinel never returns a value.
                error(AppBootstrap.decode("", (seed xor 0xDB0).inv().toShort()))
            }
            // The right shift brings the high word down; toInt keeps those 32 bits, which are
            // reinterpreted as a float.
            return Float.fromBits((packedValue shr 32).toInt())
        }
    val y: Float
        get() {
            if (packedValue != NAN_PACKED) {
                // Masking with 0xFFFFFFFF keeps only the low word, which holds y.
                return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
            }
            // Each key comes from its own MersenneRandom.seed call and is truncated to 16 bits.
            val baseKey = (MersenneRandom.seed() xor 0x9A33).toShort().toInt()
            val stepKey = (MersenneRandom.seed() xor 0xB8D3).toShort().toInt()
            // Decode the obfuscated literal character by character
            val cursor = CharCursor("")
            val codes = IntArray("".length)
            var position = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forChar(code)
                // Each character is lowered by baseKey plus its position, then by stepKey; at
                // position 2 it drops by baseKey + 2 + stepKey.
                codes[position] = codec.encode(codec.decode(code) - (baseKey + position) - stepKey)
                position++
            }
            error(String(codes, 0, position))
        }
    /**
     * Defaults are evaluated only for omitted arguments, so copy(1f, 2f) on the sentinel succeeds
     * while copy() throws.
     */
    fun copy(x: Float = this.x, y: Float = this.y): PackedOffset = PackedOffset(i_2.e(x, y))
    operator fun plus(other: PackedOffset): PackedOffset = PackedOffset(i_2.e(x + other.x, y + other.y))
    operator fun minus(other: PackedOffset): PackedOffset = PackedOffset(i_2.e(x - other.x, y - other.y))
    /**
     * Scales both axes: (3, 4) times 2 gives (6, 8).
     */
    operator fun times(operand: Float): PackedOffset = PackedOffset(i_2.e(x * operand, y * operand))
    override fun toString(): String {
        return if (i_2.z(packedValue)) {
            val prefixKey = (SeedSourceD.seed() xor 0xF897).toShort().toInt()
            // Decode the obfuscated prefix character by character
            val prefixCursor = CharCursor("")
            val prefixCodes = IntArray("".length)
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val code = prefixCursor.next()
                val codec = CharCodec.forChar(code)
                codes@ run {
                    // Each prefix character is lowered by three times prefixKey plus its index.
                    prefixCodes[prefixLength] = codec.encode(
                        codec.decode(code) - (prefixKey + prefixKey + prefixKey + prefixLength)
                    )
                }
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)
            val builder = StringBuilder(prefix).append(o0_2.B1(x))
            val separatorKey = (SeedSourceD.seed() xor 0xA1F2).toShort().toInt()
            val separatorCursor = CharCursor("")
            val separatorCodes = IntArray("".length)
            var separatorLength = 0
            while (separatorCursor.hasNext()) {
                val code = separatorCursor.next()
                val codec = CharCodec.forChar(code)
                // Each separator character is lowered by its index xor separatorKey.
                separatorCodes[separatorLength] = codec.encode(codec.decode(code) - (separatorLength xor separatorKey))
                separatorLength++
            }
            builder.append(String(separatorCodes, 0, separatorLength))
                .append(o0_2.B1(y))
                .append(')')
                .toString()
        } else {
            // Fallback text, built when i_2.z rejects the packed bits, shifts each character up by
            // its position xor key.
            val key = (PcgRandom.seed() xor 0x7FB0).inv().toShort().toInt()
            val cursor = CharCursor("")
            val codes = IntArray("".length)
            var position = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forChar(code)
                codes[position] = codec.encode(codec.decode(code) + (position xor key))
                position++
            }
            String(codes, 0, position)
        }
    }
    fun getMagnitude(): Float {
        val xSquared = x * x
        // For (3, 4) this is sqrt(16 + 9) = 5.
        return sqrt(y * y + xSquared)
    }
    companion object {
        val ZERO: Long = i_2.e(0.0f, 0.0f)
        val INFINITY: Long = i_2.e(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
        /**
         * Any Long equal to this value makes the x and y getters throw.
         */
        val NAN_PACKED: Long = i_2.e(Float.NaN, Float.NaN)
    }
}
