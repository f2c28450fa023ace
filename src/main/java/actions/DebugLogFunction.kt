/*
 * Turns one-argument callbacks into fixed behaviours chosen by an integer variant: two variants
 * test a security value for `Insecure`, one maps a search screen to `Default`, one wraps a labeled
 * code in a cache-backed flow, and three log at debug level and return `Unit`. `invoke` casts the
 * argument and branches on `variant`. For the `ParamKey` variants it hands off to
 * `logDebugMessage`, which branches on the same field to choose its decoding keys. The companion
 * keeps one shared instance for each variant from 0 to 6.
 */
package actions

import app.state.Default
import app.state.LabeledCode
import app.state.ParamKey
import app.state.SearchScreen
import kotlin.Unit
import logging.LoggerHolder
import logging2.LogLevel2
import kotlin.jvm.internal.Lambda
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.MaskSeed
import app.reflect2.OffsetSeed
import app.reflect2.ShiftSeed
import app.reflect2.StringDecoder
import app.reflect2.TextDecoder
import o90.FlowWrapper
import app.function.Function1
import app.cache6.CacheLoader
import app.security.SecurityEvent
import app.security.SecurityMode

// One class serves several lambdas; the variant picks the behaviour.
class DebugLogFunction(@JvmField val variant: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Logs a decoded debug message; variant 3 uses its own key.
    fun logDebugMessage() {
        val holder = LoggerHolder
        when (variant) {
            3 -> {
                val logger = holder.logger()
                val level = LogLevel2.DEBUG
                val seed = ShiftSeed.seed()
                // The two masked halves combine into the seed XORed with one constant, truncated
                // to 16 bits, so the shift changes whenever `ShiftSeed` returns a different seed.
                val shift = ((18854.inv() and seed) or (seed.inv() and 0x49a6)).toShort()
                val seed1 = ShiftSeed.seed()
                val offset = ((seed1 or 0x33c5) and (seed1.inv() or 13253.inv())).toShort()
                // Sized by the char count, which is never less than the code point count. `index`
                // counts the filled slots.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // The amount subtracted grows with position: with a shift of 5 and an offset
                    // of 2, the code point at index 2 loses 9.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) - offset)
                    index++
                }
                // Only the first `index` slots become the message, and no throwable is attached.
                logger.log(level, String(codes, 0, index), null)
            }
            else -> {
                val logger = holder.logger()
                val level = LogLevel2.DEBUG
                val seed = OffsetSeed.seed()
                // Same masking pattern as above, built from a single `OffsetSeed` read, and this
                // branch subtracts no separate offset.
                val shift = ((seed or 0xffffa9da.toInt()) and (seed.inv() or (-22054).inv())).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // With a shift of 5, the code point at index 3 loses 8.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index))
                    index++
                }
                logger.log(level, String(codes, 0, index), null)
            }
        }
    }

    /**
     * Each branch casts first, so an argument of the wrong type throws `ClassCastException` before
     * any lookup or logging runs.
     */
    override fun invoke(input: Any?): Any? {
        return when (variant) {
            0 -> {
                val it = input as SearchScreen
                Default
            }
            1 -> {
                val it = input as SecurityEvent
                // Yields `true` only for `SecurityEvent.Insecure` and `false` for every other
                // event.
                it == SecurityEvent.Insecure
            }
            2 -> {
                val it = input as SecurityMode
                it == SecurityMode.Insecure
            }
            3 -> {
                val it = input as ParamKey
                // The argument is only cast, never read. Variant 3 takes the first decoding branch
                // inside `logDebugMessage`.
                logDebugMessage()
                Unit
            }
            4 -> {
                val it = input as LabeledCode
                // The labeled code goes to a `CacheLoader` built with mode 18, and the loader is
                // wrapped as a flow.
                FlowWrapper(CacheLoader(18, it))
            }
            5 -> {
                val it = input as Boolean?
                val seed = MaskSeed.seed()
                // The message is the decoded prefix, then the flag, then the decoded suffix. A
                // null flag is appended as the text "null".
                val message = StringBuilder(
                    StringDecoder.decode("", (((-27189).inv() and seed) or (seed.inv() and 0x6a34.inv())).toShort())
                )
                    .append(it)
                    .append(TextDecoder.decode("", (MaskSeed.seed() xor 0xffff819a.toInt()).toShort()))
                    .toString()
                LoggerHolder.logger().log(LogLevel2.DEBUG, message, null)
                Unit
            }
            else -> {
                // Reached by variant 6 and any variant above 5. It takes the second decoding
                // branch of `logDebugMessage`.
                val it = input as ParamKey
                logDebugMessage()
                Unit
            }
        }
    }

    /**
     * Shared instances, one for each variant 0 through 6, so callers reuse them instead of
     * constructing new ones.
     */
    companion object {
        @JvmField
        val FIRST = DebugLogFunction(0)
        @JvmField
        val SECOND = DebugLogFunction(1)
        @JvmField
        val THIRD = DebugLogFunction(2)
        @JvmField
        val FOURTH = DebugLogFunction(3)
        @JvmField
        val FIFTH = DebugLogFunction(4)
        @JvmField
        val SIXTH = DebugLogFunction(5)
        @JvmField
        val SEVENTH = DebugLogFunction(6)
    }
}
