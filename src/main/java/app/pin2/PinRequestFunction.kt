/*
 * Holds a Function1 with two modes, shared as the companion instances Requested (mode 0) and
 * Responded (mode 1). Mode 0 maps a ConnectionEvent to e90.j_2.r carrying a SettleAction: a new
 * MapValue when connected, null when disconnected. Mode 1 acts only on a PinEntryState of kind
 * SUCCESS. It joins three segments built at run time around firstPart and secondPart, wraps the
 * text in ResponseOptions, and emits it together with PinSubmitted.
 */
package app.pin2

import annotation.values.MapValue
import annotation.values.ResponseOptions
import java.util.concurrent.TimeUnit
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.mk_2
import app.reflect2.uy_2
import store.PinKind

class PinRequestFunction(val mode: Int) : Function1<Any?, Any?> {
    companion object {
        val Requested = PinRequestFunction(0)
        val Responded = PinRequestFunction(1)
    }

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val event = p1 as ConnectionEvent
                when (event) {
                    ConnectedState -> e90.j_2.r(SettleAction(MapValue()))
                    DisconnectedState -> e90.j_2.r(SettleAction(null))
                }
            }

            else -> {
                val state = p1 as PinEntryState
                if (state.kind == PinKind.SUCCESS) {
                    val firstPart = state.firstPart
                    val secondPart = state.secondPart

                    val prefixSeed = uy_2.hM()
                    // Each key below is a seed XORed with a fixed constant and cut to a Short,
                    // written in the (s or c) and (not s or not c) form.
                    val prefixKey =
                        ((prefixSeed or 0xffffb4d3.toInt()) and (prefixSeed.inv() or (-19245).inv())).toShort()
                    val prefixCodes = IntArray("".length)
                    val prefixCursor = kC("")
                    var prefixIndex = 0
                    while (prefixCursor.xC()) {
                        val code = prefixCursor.KC()
                        val codec = Qh.hM(code)
                        var carry = codec.Ih(code)
                        val doubled = prefixKey + prefixKey
                        // (d and i) + (d or i) equals d + i, so sum starts at twice the key plus
                        // the index. Key 3 and index 1 give 0 + 7 = 7, and the carry loop then
                        // adds the decoded code.
                        var sum = (doubled and prefixIndex) + (doubled or prefixIndex)
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        prefixCodes[prefixIndex] = codec.xh(sum)
                        prefixIndex++
                    }
                    val prefix = String(prefixCodes, 0, prefixIndex)

                    val middleSeed = Kh.hM()
                    val middleKey =
                        ((middleSeed or 0xffffb824.toInt()) and (middleSeed.inv() or (-18396).inv())).toShort()
                    val stepSeed = Kh.hM()
                    val stepKey =
                        ((stepSeed or 0xffffddf7.toInt()) and (stepSeed.inv() or (-8713).inv())).toShort()
                    val middleCodes = IntArray("".length)
                    val middleCursor = kC("")
                    var middleIndex = 0
                    while (middleCursor.xC()) {
                        val code = middleCursor.KC()
                        val codec = Qh.hM(code)
                        val decoded = codec.Ih(code)
                        // Each code has middleKey XOR (index times stepKey) subtracted from it.
                        // Index 2, stepKey 5 and middleKey 3 give 10 xor 3, so 9 is subtracted.
                        val product = middleIndex * stepKey
                        middleCodes[middleIndex] = codec.xh(
                            decoded - ((middleKey.toInt().inv() and product) or (product.inv() and middleKey.toInt()))
                        )
                        // (i and 1) + (i or 1) is i + 1; index 2 gives 0 + 3.
                        middleIndex = (middleIndex and 1) + (middleIndex or 1)
                    }
                    val middle = String(middleCodes, 0, middleIndex)

                    val suffixSeed = kT.hM()
                    val suffixShiftSeed = kT.hM()
                    // The order is fixed: prefix, firstPart, middle, secondPart, then a suffix
                    // from mk_2.UA keyed by two Shorts derived from seeds.
                    val text = prefix + firstPart + middle + secondPart + mk_2.UA(
                        "",
                        ((suffixSeed or 0x59f0) and (suffixSeed.inv() or 23024.inv())).toShort(),
                        ((28111.inv() and suffixShiftSeed) or (suffixShiftSeed.inv() and 0x6dcf)).toShort()
                    )
                    val options = ResponseOptions(text)
                    // Emits the result and the follow-up state, delayed by half a second
                    e90.j_2.q(SettleAction(options), PinSubmitted).l(500L, TimeUnit.MILLISECONDS)
                } else {
                    // Returned as-is when the PIN state is not SUCCESS.
                    q90.z_2.b
                }
            }
        }
    }
}
