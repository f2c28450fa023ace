/*
 * Holds small one-argument checks and mappers for the login streams, and the mode picks which one
 * runs. Modes 1, 2, 4 and 5 are type or length predicates. Modes 0 and 6 ignore their input beyond
 * a cast and return fixed results. Mode 3 accepts a `FeatureResultAction` only if it carries a
 * success whose key matches one of two keys decoded at runtime. Shared instances for each mode
 * live in the companion.
 */
package app.login.rx

import app.config.ConfigLoaded
import app.config.ConfigState
import app.feature.FeatureResultSuccess
import app.function.Function1
import app.login.landing.DismissAction
import app.login.landing.FeatureResultAction
import app.login.landing.MessageResult
import app.login.landing.NoResult
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeyDecoder
import app.reflect2.SeedSourceD
import app.reflect2.ShortTable
import app.session.SessionEnded
import app.session.SessionEvent
import app.session.SessionStarted
import kotlin.jvm.internal.Lambda

class ResultChecks(@JvmField val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                p1 as DismissAction
                // Any `DismissAction` maps to `NoResult`. A null input or another type throws on
                // the cast.
                NoResult
            }
            1 -> {
                val text = p1 as String
                // True for any string with at least one character, so a string of length 0 is
                // rejected.
                text.length > 0
            }
            2 -> (p1 as SessionEvent) is SessionStarted
            3 -> {
                val action = p1 as FeatureResultAction
                val result = action.result
                // The action starts as accepted and is rejected when its result is not a success,
                // or when the key matches neither decoded key.
                var accepted = true
                if (result is FeatureResultSuccess) {
                    // If the first decoded key matches, the action is accepted without decoding
                    // the second key.
                    if (result.key() != KeyDecoder.decode("", (SeedSourceD.seed() xor 0xffff9523.toInt()).toShort())) {
                        val key = result.key()
                        // Decodes the second key at runtime
                        val seed = (SeedSourceD.seed() xor 0xffffe441.toInt()).toShort()
                        // The array is sized to the source length. Each character adds exactly one
                        // code, so `index` never goes past the array.
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            val code = codec.decode(ch)
                            // The modulo makes table entries repeat cyclically once `index`
                            // reaches the table size.
                            val tableKey = ShortTable.values[index % ShortTable.values.size]
                            // Each code is shifted by its table entry XOR-ed with `2*seed +
                            // index`, so the same character decodes differently at different
                            // positions.
                            codes[index] = codec.encode(code + (tableKey.toInt() xor (seed + seed + index)))
                            index++
                        }
                        // Only the first `index` codes are turned into the string that is
                        // compared.
                        if (key != String(codes, 0, index)) {
                            accepted = false
                        }
                    }
                } else {
                    accepted = false
                }
                accepted
            }
            4 -> (p1 as ConfigState) is ConfigLoaded
            5 -> (p1 as SessionEvent) is SessionEnded
            else -> {
                p1 as SessionEvent
                // Every `SessionEvent` maps to the same `MessageResult(null, false)`.
                MessageResult(null, false)
            }
        }
    }

    /**
     * Each constant fixes one mode. `LoginStreamFactory` passes these shared instances into its
     * filters and mappers, so no new instance is created per stream.
     */
    companion object {
        @JvmField
        val CHECK_BINDING = ResultChecks(0)

        @JvmField
        val CHECK_NON_EMPTY = ResultChecks(1)

        @JvmField
        val CHECK_TYPE_B = ResultChecks(2)

        @JvmField
        val CHECK_TYPE_C = ResultChecks(3)

        @JvmField
        val CHECK_TYPE_D = ResultChecks(4)

        @JvmField
        val CHECK_STATE = ResultChecks(5)

        @JvmField
        val CHECK_FALLBACK = ResultChecks(6)
    }
}
