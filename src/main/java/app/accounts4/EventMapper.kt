/*
 * Maps a single value to a result chosen by kind, which is fixed at construction. The companion
 * keeps one shared instance for each kind from 0 to 13. Most kinds cast the argument, so a wrong
 * type throws ClassCastException. Kinds 7, 8, 10 and 11 still cast or compute, but they return
 * Unit.
 */
package app.accounts4

import annotation.values.ResponseOptions
import app.cards.compose2.RequestConfig
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeyBase

class EventMapper(@JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val d = Unit
        return when (kind) {
            0 -> {
                // Each output code is the input code minus (key xor index); for example, key 4 at
                // index 1 subtracts 5. The rebuilt text goes into ResponseOptions, wrapped in a
                // Record.
                val key = (KeyBase.value() xor 0x7ab1).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key xor index))
                    index++
                }
                Record(ResponseOptions(String(codes, 0, index), false, null, 6))
            }
            1 -> SignedOut
            2 -> (p1 as Boolean)
            // Kind 3 returns the list itself as an Iterable, not a copy.
            3 -> (p1 as List<*>).asIterable()
            4 -> VisibleFlag(p1 as Boolean)
            // Kind 5 reads the active field of an ActiveFlag and wraps it again as a ShownFlag.
            5 -> ShownFlag((p1 as ActiveFlag).active)
            6 -> TerminalToken
            7 -> (p1 as Number).toInt().let { d }
            8 -> w1.s_2.f.a(p1 as w1.w_2, w1.u_2.a[16], w1.b_2(0, 0)).let { d }
            9 -> (p1 as NamedValue).value
            10 -> (p1 as Boolean).let { d }
            11 -> (p1 as RequestConfig).let { d }
            // kinds 12 and 13 produce no result
            else -> null
        }
    }

    companion object {
        @JvmField val toRecord = EventMapper(0)
        @JvmField val toSignedOut = EventMapper(1)
        @JvmField val sameBoolean = EventMapper(2)
        @JvmField val listAsIterable = EventMapper(3)
        @JvmField val toVisibleFlag = EventMapper(4)
        @JvmField val toShownFlag = EventMapper(5)
        @JvmField val toTerminalToken = EventMapper(6)
        @JvmField val ignoreInt = EventMapper(7)
        @JvmField val applySemantics = EventMapper(8)
        @JvmField val extractValue = EventMapper(9)
        @JvmField val ignoreBoolean = EventMapper(10)
        @JvmField val ignoreRequestConfig = EventMapper(11)
        @JvmField val unusedTwelve = EventMapper(12)
        @JvmField val unusedThirteen = EventMapper(13)
    }
}
