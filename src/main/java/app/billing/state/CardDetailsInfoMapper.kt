/*
 * Maps clear and navigation actions to results: kind 0 turns a ClearAction into Cleared, and every
 * other kind turns a NavigationAction into Navigate, or into Dismissed for Dismiss. The navigation
 * branch tests the action type in a fixed order. Routes are built from text produced at run time,
 * followed by the card id and, for the detail variants, a separator and the detail. OpenCardScreen
 * also carries its label and value as string payload arguments. An action matching none of the
 * tested types throws NoWhenBranchMatchedException.
 */
package app.billing.state

import app.navigation.BackDestination
import app.navigation.RouteDestination
import app.navigation.ScreenDestination
import app.payloads.StringPayload
import com.launchdarkly.sdk.android.j_2
import app.reflect2.Gk
import app.reflect2.Kh
import app.reflect2.Mk
import app.reflect2.Qh
import app.reflect2.Qk
import app.reflect2.XC
import app.reflect2.YG
import app.reflect2.ZO
import app.reflect2.jk_2
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.kk_2
import app.reflect2.uy_2

class CardDetailsInfoMapper(
    @JvmField val kind: Int,
) : Function1<Any?, Any> {
    /**
     * The mapper holds no state apart from kind, so these two instances can serve every caller.
     */
    companion object {
        @JvmField val detailsMapper = CardDetailsInfoMapper(0)

        @JvmField val infoMapper = CardDetailsInfoMapper(1)
    }

    override fun invoke(event: Any?): Any =
        when (kind) {
            0 -> {
                event as ClearAction
                Cleared
            }
            else -> {
                val action = event as NavigationAction
                // NavigateToPath keeps its path as given and only puts a prefix in front, giving a
                // RouteDestination instead of a ScreenDestination.
                if (action is NavigateToPath) {
                    // Decodes a protected string.
                    val prefixSeed = XC.hM()
                    // A mask of the form (seed or C) and (seed.inv() or C.inv()) equals seed xor
                    // C. Here C is one value written once in hex and once as a negative decimal,
                    // and the result is cut to a Short.
                    val prefixShift = ((prefixSeed or 0xffffd8ff.toInt()) and (prefixSeed.inv() or (-9985).inv())).toShort()
                    val offsetSeed = XC.hM()
                    val prefixOffset = ((offsetSeed or 0xffffed86.toInt()) and (offsetSeed.inv() or (-4730).inv())).toShort()
                    // The array is sized from the source text and filled with one code point per
                    // pass, and only the first prefixLength entries become the string.
                    val prefixCodePoints = IntArray("".length)
                    val prefixCursor = kC("")
                    var prefixLength = 0
                    while (prefixCursor.xC()) {
                        val unit = prefixCursor.KC()
                        val codec = Qh.hM(unit)
                        val code = codec.Ih(unit)
                        var shift = prefixShift.toInt()
                        var carry = prefixLength
                        // Adds prefixLength to shift without using +. Xor keeps the bits that do
                        // not carry, and the and-shift moves the carries up until none remain. For
                        // example, shift 5 and carry 3 step through (6,2), (4,4) and (0,8) to end
                        // at 8.
                        while (carry != 0) {
                            val sum = shift xor carry
                            carry = (shift and carry) shl 1
                            shift = sum
                        }
                        // Each unit's code is lowered by the shift plus its position and then
                        // raised by the offset.
                        prefixCodePoints[prefixLength] = codec.xh(code - shift + prefixOffset)
                        // (n and 1) + (n or 1) equals n + 1, so for example 4 gives 0 + 5 = 5.
                        prefixLength = (prefixLength and 1) + (prefixLength or 1)
                    }
                    val routePrefix = String(prefixCodePoints, 0, prefixLength)
                    Navigate(RouteDestination(routePrefix + action.path))
                } else if (action is Dismiss) {
                    Dismissed
                } else if (action == NavigateBack) {
                    // NavigateBack is matched with == instead of a type check, and it maps to a
                    // new BackDestination.
                    Navigate(BackDestination())
                } else {
                    // isScreen is taken before the key text below is built; that key names the
                    // value argument in the OpenCardScreen arguments.
                    val isScreen = action is OpenCardScreen
                    // Decodes a protected string.
                    val keySeed = uy_2.hM()
                    val keyShift = ((keySeed or 0xffffcde5.toInt()) and (keySeed.inv() or (-12827).inv())).toShort()
                    // The offset here is a plain xor of the seed with the constant.
                    val keyOffset = (uy_2.hM() xor 0xffffc64e.toInt()).toShort()
                    val keyCodePoints = IntArray("".length)
                    val keyCursor = kC("")
                    var keyLength = 0
                    while (keyCursor.xC()) {
                        val unit = keyCursor.KC()
                        val codec = Qh.hM(unit)
                        val code = codec.Ih(unit)
                        var shift = keyShift.toInt()
                        var carry = keyLength
                        while (carry != 0) {
                            val sum = shift xor carry
                            carry = (shift and carry) shl 1
                            shift = sum
                        }
                        // Here the order is reversed: the position-adjusted shift is added to the
                        // code and the offset is subtracted.
                        keyCodePoints[keyLength] = codec.xh(shift + code - keyOffset)
                        keyLength = (keyLength and 1) + (keyLength or 1)
                    }
                    val valueKey = String(keyCodePoints, 0, keyLength)
                    if (isScreen) {
                        val screen = action as OpenCardScreen
                        // A null label is sent as "" so the arguments map always holds two string
                        // payloads.
                        val label = screen.label ?: ""
                        val cardId = screen.cardId
                        val value = screen.value
                        // Decodes a protected string.
                        val routeSeed = kT.hM()
                        val routeShift = ((28677.inv() and routeSeed) or (routeSeed.inv() and 0x7005)).toShort()
                        val routeCodePoints = IntArray("".length)
                        val routeCursor = kC("")
                        var routeLength = 0
                        while (routeCursor.xC()) {
                            val unit = routeCursor.KC()
                            val codec = Qh.hM(unit)
                            // (s and i) + (s or i) equals s + i, so each code is lowered by
                            // routeShift plus its position; for example, shift 10 at position 3
                            // gives 2 + 11 = 13.
                            routeCodePoints[routeLength] =
                                codec.xh(codec.Ih(unit) - ((routeShift.toInt() and routeLength) + (routeShift.toInt() or routeLength)))
                            routeLength++
                        }
                        // The card id is added straight after the produced text, with no
                        // separator.
                        val route = String(routeCodePoints, 0, routeLength) + cardId
                        val labelSeed = uy_2.hM()
                        val labelOffsetSeed = uy_2.hM()
                        // The first mask here is (0x57e8 and seed) or (seed.inv() and
                        // 0x57e8.inv()), which is the complement of seed xor 0x57e8, not the plain
                        // xor used elsewhere.
                        val labelKey =
                            Mk.OA(
                                "",
                                (((-22505).inv() and labelSeed) or (labelSeed.inv() and 0x57e8.inv())).toShort(),
                                ((labelOffsetSeed or 0xffffe117.toInt()) and (labelOffsetSeed.inv() or (-7913).inv())).toShort(),
                            )
                        // The two keys must differ for both payloads to be kept, because mapOf
                        // keeps only the last entry for a duplicate key.
                        val arguments =
                            mapOf(
                                labelKey to StringPayload(label),
                                valueKey to StringPayload(value),
                            )
                        Navigate(ScreenDestination(route, arguments = arguments))
                    } else if (action is OpenCardRoute) {
                        val cardId = action.cardId
                        val prefix = Qk.QM("", (uy_2.hM() xor 0xffffdbd3.toInt()).toShort())
                        val suffixSeed = kT.hM()
                        // The prefix, card id and suffix are passed to j_2.i in that order, and
                        // its result becomes the screen route.
                        val route =
                            j_2.i(
                                prefix,
                                cardId,
                                jk_2.zM("", ((suffixSeed or 0x2c49) and (suffixSeed.inv() or 11337.inv())).toShort()),
                            )
                        Navigate(ScreenDestination(route))
                    } else {
                        val isDetailRoute = action is OpenCardDetailRoute
                        // The separator is computed once and used by both the detail route and the
                        // detail link branches; OpenCardLink does not use it.
                        val separatorSeed = Kh.hM()
                        val separator =
                            kk_2.vM("", ((separatorSeed or 0xffff879e.toInt()) and (separatorSeed.inv() or (-30818).inv())).toShort())
                        if (isDetailRoute) {
                            val detailRoute = action as OpenCardDetailRoute
                            val cardId = detailRoute.cardId
                            val detail = detailRoute.detail
                            // Decodes a protected string.
                            val prefixShift = (ZO.hM() xor 0xffffa5d3.toInt()).toShort()
                            val prefixCodePoints = IntArray("".length)
                            val prefixCursor = kC("")
                            var prefixLength = 0
                            while (prefixCursor.xC()) {
                                val unit = prefixCursor.KC()
                                val codec = Qh.hM(unit)
                                var code = codec.Ih(unit)
                                // This variant starts from shift plus position and adds the unit's
                                // code into it with the xor-and-carry loop, so the code is raised
                                // instead of lowered.
                                var sum = prefixShift + prefixLength
                                while (code != 0) {
                                    val next = sum xor code
                                    code = (sum and code) shl 1
                                    sum = next
                                }
                                prefixCodePoints[prefixLength] = codec.xh(sum)
                                // Adds one to prefixLength with the carry loop: from 3, next and
                                // step go to 2 and 2, then 0 and 4, then 4 and 0, ending at 4.
                                var step = 1
                                while (step != 0) {
                                    val next = prefixLength xor step
                                    step = (prefixLength and step) shl 1
                                    prefixLength = next
                                }
                            }
                            // Both detail variants pass the produced prefix, the card id, the
                            // separator and the detail to j_2.j in that order.
                            val route = j_2.j(String(prefixCodePoints, 0, prefixLength), cardId, separator, detail)
                            Navigate(ScreenDestination(route))
                        } else if (action is OpenCardLink) {
                            val cardId = action.cardId
                            val prefixSeed = kT.hM()
                            // OpenCardLink adds the card id straight after the produced text, as
                            // OpenCardScreen does, but passes no arguments.
                            val route = Gk.xM("", ((1996.inv() and prefixSeed) or (prefixSeed.inv() and 0x7cc)).toShort()) + cardId
                            Navigate(ScreenDestination(route))
                        } else {
                            // Reached only when the action is none of the tested types, so each
                            // new NavigationAction type needs its own branch above this check.
                            if (action !is OpenCardDetailLink) {
                                throw NoWhenBranchMatchedException()
                            }
                            val cardId = action.cardId
                            val detail = action.detail
                            // Decodes a protected string.
                            val prefixBase = (YG.hM() xor 0xffffea5e.toInt()).toShort()
                            val prefixStep = (YG.hM() xor 0xffff9afa.toInt()).toShort()
                            val prefixCodePoints = IntArray("".length)
                            val prefixCursor = kC("")
                            var prefixLength = 0
                            while (prefixCursor.xC()) {
                                val unit = prefixCursor.KC()
                                val codec = Qh.hM(unit)
                                // Here the amount subtracted changes with position as (position *
                                // prefixStep) xor prefixBase, and the Int multiplication wraps on
                                // overflow.
                                prefixCodePoints[prefixLength] =
                                    codec.xh(codec.Ih(unit) - ((prefixLength * prefixStep) xor prefixBase.toInt()))
                                var step = 1
                                while (step != 0) {
                                    val next = prefixLength xor step
                                    step = (prefixLength and step) shl 1
                                    prefixLength = next
                                }
                            }
                            val route = j_2.j(String(prefixCodePoints, 0, prefixLength), cardId, separator, detail)
                            Navigate(ScreenDestination(route))
                        }
                    }
                }
            }
        }
}
