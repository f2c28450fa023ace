/*
 * Maps one input to a result chosen by a fixed case code. Cases 0 to 3 ignore the input and return
 * preset wrappers or states, case 4 compares a pair's title with a derived string, and every other
 * code turns a flag into a toggle span. Each call first derives keys and strings from seed
 * sources, whatever the case.
 */
package app.accessibility

import annotation.values.NamedMapValue
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.FileUtils2
import app.reflect2.PcgRandom
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.SignatureUtils
import kotlin.jvm.internal.Lambda

class LoginActionMapper(
    val caseId: Int
) : Lambda<Any>(1),
    oa0.k_2<Any, Any> {
    /**
     * One instance for each case from 0 to 5; caseId is the only field, so a shared instance
     * behaves like a new one with the same case.
     */
    companion object {
        val instance0 = LoginActionMapper(0)
        val instance1 = LoginActionMapper(1)
        val instance2 = LoginActionMapper(2)
        val instance3 = LoginActionMapper(3)
        val instance4 = LoginActionMapper(4)
        val instance5 = LoginActionMapper(5)
    }

    override fun invoke(it: Any): Any {
        val v1 = (SeedSourceD.seedInt() xor -28609).toShort()
        val p0 = SeedSourceD.seedInt()
        // This and/or pattern is a bitwise XNOR, equal to (p0 xor 4190).inv(); for p0 = 0 it gives
        // -4191 before the cast to Short.
        val v2 = ((p0 and 4190) or (p0.inv() and 4190.inv())).toShort()
        val codePoints = IntArray("".length)
        var index = 0
        val iterator = CharCursor("")
        // Decode the obfuscated string one code point at a time
        while (iterator.hasNext()) {
            val char = iterator.nextChar()
            val codec = CharCodec.forCode(char)
            val word = codec.measure(char)
            val base = index * v2 xor v1.toInt()
            // (word and base) + (word or base) equals word + base, because shared bits are counted
            // once in each term; for word 5 and base 3 that is 1 + 7 = 8.
            val pos = (word and base) + (word or base)
            codePoints[index] = codec.transform(pos)
            index++
        }
        val v3 = buildString {
            for (pos in 0 until index) appendCodePoint(codePoints[pos])
        }
        val p1 = SeedSourceF.seedInt()
        val v4 = FileUtils2.decodeString("", ((p1 and 31350) or (p1.inv() and 31350.inv())).toShort())
        // Each instance performs the mapping selected by caseId
        when (caseId) {
            0 -> {
                val v5 = NamedMapValue()
                return SourceWrapper(v5)
            }
            1 -> {
                val result = EmptyState
                return result
            }
            2 -> {
                val result = SourceWrapper(null)
                return result
            }
            3 -> {
                val result = PlainStyle
                return result
            }
            4 -> {
                // The cast throws ClassCastException for any input that is not a TitledPair; the
                // Boolean result is true when the title differs from the decoded string.
                val predicate = it as TitledPair
                val title = predicate.title
                val p2 = PcgRandom.getInt()
                val obj = SignatureUtils.decodeString("", ((p2 or -17215) and (p2.inv() or (-17215).inv())).toShort())
                return title != obj
            }
            else -> {
                // Reached for case 5 and any other code outside 0 to 4; the input must be a
                // FlagValue, whose enabled value becomes the new ToggleSpan's state.
                val state = it as FlagValue
                val style = ToggleSpan(state.enabled)
                return style
            }
        }
    }
}
