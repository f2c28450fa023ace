/*
 * Maps inputs for the biometric login flow by kind. Kind 0 yields a PromptState with no info. Kind
 * 1 tests whether a ResultAction's result type equals a string rebuilt from seeds. Any other kind
 * reports whether the input is a FinishedOutcome. The companion holds one shared instance for each
 * of the three kinds.
 */
package app.biometric

import app.outcome.FinishedOutcome
import app.reflect2.BitMixer
import app.reflect2.CodePointCursor
import app.reflect2.SeedProvider

class LoginStateMapper(val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                return PromptState(null)
            }
            1 -> {
                val type = (p1 as ResultAction).result.type()
                val offset = (SeedProvider.seed() xor 0x2465).toShort()
                val shift = (SeedProvider.seed() xor 0x3213).toShort()
                // Decode the expected type before comparing
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var i = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val mixer = BitMixer.of(cp)
                    // Each code point loses offset plus its position, then gains shift: with
                    // offset 2, shift 5 and i = 1, the value 100 becomes 102.
                    val value = mixer.decode(cp) - (offset + i)
                    codes[i] = mixer.encode(value + shift)
                    i++
                }
                return type == String(codes, 0, i)
            }
            else -> {
                return p1 is FinishedOutcome
            }
        }
    }

    companion object {
        @JvmField
        val STATE_MAPPER = LoginStateMapper(0)

        @JvmField
        val ACTION_MAPPER = LoginStateMapper(1)

        @JvmField
        val EFFECT_MAPPER = LoginStateMapper(2)
    }
}
