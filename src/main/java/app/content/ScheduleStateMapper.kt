/*
 * Maps a BaseItem to a Wrapper holding a route: Mode.SECOND yields a wrapper with no route,
 * Mode.FIRST a DefaultRoute, and a NamedItem a NamedRoute whose name is built by j_2.i from a
 * decoded prefix, the item's name and a decoded suffix. Mode 1 ignores its input and returns null.
 * The two companion instances cover both modes.
 */
package app.content

import androidx.fragment.app.y_2
import com.launchdarkly.sdk.android.j_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import decoder.SaltSource
import decoder.SeedSource
import decoder.TextCipher
import app.function.Function1
import kotlin.jvm.internal.k_2
import route.DefaultRoute
import route.NamedRoute

class ScheduleStateMapper(@JvmField val mode: Int) : k_2(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                val item = value as BaseItem
                val wrapper: Wrapper
                if (item == Mode.SECOND) {
                    wrapper = Wrapper(null)
                } else if (item == Mode.FIRST) {
                    val route = DefaultRoute()
                    wrapper = Wrapper(route)
                } else {
                    if (item !is NamedItem) {
                        // Any other item type is rejected with an exception instead of producing a
                        // wrapper.
                        throw y_2(12)
                    }
                    val name = item.name
                    val offsetSeed = SaltSource.next()
                    val offset = ((offsetSeed or 0xffffd3ec.toInt()) and (offsetSeed.inv() or (-11284).inv())).toShort()
                    val shiftSeed = SaltSource.next()
                    val shift = ((shiftSeed or 0xffffffa5.toInt()) and (shiftSeed.inv() or (-91).inv())).toShort()
                    // Decode the masked string character by character
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    // index counts written characters and is also the position term in each
                    // character's offset, so the array, sized to the input length, fills in order.
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.forChar(ch)
                        var carry = codec.codeOf(ch)
                        // sum starts as offset plus index, since (a and b) + (a or b) equals a +
                        // b; with offset 3 and index 2 that is 2 + 3 = 5. The loop then adds carry
                        // by repeated xor and shifted and, ending at offset + index + code.
                        var sum = (offset.toInt() and index) + (offset.toInt() or index)
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // Subtracting shift from that sum gives the output code, so equal input
                        // characters at different positions map to different codes.
                        codes[index] = codec.charOf(sum - shift)
                        index++
                    }
                    val prefix = String(codes, 0, index)
                    val suffixSeed = SeedSource.next()
                    val routeName = j_2.i(
                        prefix, name,
                        TextCipher.decode(
                            "",
                            ((suffixSeed or 0xffffc912.toInt()) and (suffixSeed.inv() or (-14062).inv())).toShort(),
                            (SeedSource.next() xor 0xffffd5a4.toInt()).toShort()
                        )
                    )
                    val route = NamedRoute(routeName, false, null, 6)
                    wrapper = Wrapper(route)
                }
                wrapper
            }
            else -> null
        }
    }

    companion object {
        @JvmField
        val stateMapper = ScheduleStateMapper(0)

        @JvmField
        val noOpMapper = ScheduleStateMapper(1)
    }
}
