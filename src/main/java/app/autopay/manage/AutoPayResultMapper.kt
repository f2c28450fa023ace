/*
 * Maps auto-pay screen events to a ClientRegistry result for navigation. NONE gives a registry
 * holding null, and BACK gives one holding a new MapValue. NavigateToEdit and NavigateToReview
 * each build a route from a shared decoded prefix, the event id and a suffix that differs per
 * event, and attach a one-entry map from a decoded key to the event's details. Any other event
 * throws y_2(12), but only after the key and prefix have been computed.
 */
package app.autopay.manage

import androidx.fragment.app.y_2

import app.navigation.AutoPayUpdateResult
import annotation.values.MapValue
import app.payloads.PayloadWrapper
import app.reflect2.CharCodec
import app.reflect2.KeySeed
import app.reflect2.ShiftSeed
import app.reflect2.ShortTable
import app.reflect2.StringCursor
import app.reflect2.StringDecoder
import app.reflect2.TailSeed
import app.reflect2.TextDecoder

import com.launchdarkly.sdk.android.j_2

import app.compose.screens.StringTables

object AutoPayResultMapper : (AutoPayManageEvent) -> ClientRegistry {

    override fun invoke(v: AutoPayManageEvent) = when (v) {
        UIActions.NONE -> ClientRegistry(null)
        UIActions.BACK -> ClientRegistry(MapValue())
        else -> {
            // key and prefix are built before the event type is checked, because both navigation
            // branches use them.
            val keySeed = KeySeed.seed()
            val key = StringDecoder.decode(
                "",
                (((-11461).inv() and keySeed) or (keySeed.inv() and 0x2cc4.inv())).toShort()
            )
            // Decodes an obfuscated string constant.
            val shift = (ShiftSeed.seed() xor 0xffff96e2.toInt()).toShort()
            val prefixCodes = IntArray("".length)
            val prefixCursor = StringCursor("")
            var i = 0
            while (prefixCursor.hasNext()) {
                val ch = prefixCursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                val mask = ShortTable.values[i % ShortTable.values.size]
                // doubled is 2 * shift; since (a and b) + (a or b) equals a + b, each code gains
                // the table entry xor (doubled + i).
                val doubled = shift + shift
                prefixCodes[i] = codec.fromCode((mask.toInt() xor ((doubled and i) + (doubled or i))) + code)
                i++
            }
            val prefix = String(prefixCodes, 0, i)
            if (v is NavigateToEdit) {
                val tailSeed = TailSeed.seed()
                // The edit route joins prefix, id and a suffix from TextDecoder, whose second
                // argument is mixed from a seed.
                val route = j_2.i(
                    prefix,
                    v.id,
                    TextDecoder.decode(
                        "",
                        ((tailSeed or 0xffffaf76.toInt()) and (tailSeed.inv() or (-20618).inv())).toShort()
                    )
                )
                val result = StringTables.singletonMap(key, PayloadWrapper(v.details))
                ClientRegistry(
                    AutoPayUpdateResult(
                        route = route,
                        result = result
                    )
                )
            } else {
                if (v !is NavigateToReview) {
                    throw y_2(12)
                }
                // Decodes an obfuscated string constant.
                val lowSeed = TailSeed.seed()
                // low and high are 16-bit values from separate TailSeed calls, each mixed with
                // fixed constants.
                val low = ((lowSeed or 0xffff96f9.toInt()) and (lowSeed.inv() or (-26887).inv())).toShort()
                val highSeed = TailSeed.seed()
                val high = ((highSeed or 0xffffcf96.toInt()) and (highSeed.inv() or (-12394).inv())).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = StringCursor("")
                var j = 0
                while (suffixCursor.hasNext()) {
                    val ch = suffixCursor.next()
                    val codec = CharCodec.forChar(ch)
                    var sum = codec.toCode(ch) - (low + j)
                    var carry = high.toInt()
                    // This xor-and-carry loop adds high to sum, so each code becomes code - (low +
                    // j) + high.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    suffixCodes[j] = codec.fromCode(sum)
                    var step = 1
                    // The same loop with a carry of 1 increments j, so j ends as the number of
                    // characters decoded.
                    while (step != 0) {
                        val partial = j xor step
                        step = (j and step) shl 1
                        j = partial
                    }
                }
                // The review route shares the prefix and id with the edit route but uses its own
                // suffix.
                val route = j_2.i(prefix, v.id, String(suffixCodes, 0, j))
                // The key and payload shape match the edit branch.
                val result = StringTables.singletonMap(key, PayloadWrapper(v.details))
                ClientRegistry(
                    AutoPayUpdateResult(
                        route = route,
                        result = result
                    )
                )
            }
        }
    }
}
