/*
 * Turns scheduled-payment screen events into navigation effects, picked by the kind fixed at
 * construction. Kind 0 maps screen events (none, back, payment selected), kind 1 maps a payment
 * action click, and any other kind returns null. Both mapping paths put PaymentDetails into a
 * PaymentArgument in a one-entry map under a key built at the start of each call. The companion
 * object keeps one shared instance per kind.
 */
package app.route

import androidx.fragment.app.y_2

import details.PaymentDetails

import app.reflect2.Ck
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.XC
import app.reflect2.YG
import app.reflect2.jk_2
import app.reflect2.kC
import app.reflect2.uy_2
import app.reflect2.xM

import navargs.PaymentArgument

import navigation.BackNavigation
import navigation.Destination

class ScheduledPaymentActionMapper(
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        // The key loop reads characters until the reader runs out. Each output code is the
        // character's shift minus (seed and index) + (seed or index), which equals seed + index.
        val seed = (Kh.hM() xor 0xfffff02e.toInt()).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = kC("")
        var index = 0
        while (keyReader.xC()) {
            val code = keyReader.KC()
            val qh = Qh.hM(code)
            keyCodes[index] = qh.xh(app.context3.Ih(code) - ((seed.toInt() and index) + (seed.toInt() or index)))
            // (index and 1) + (index or 1) equals index + 1, so this is a plain increment, and
            // index ends as the number of codes written.
            index = (index and 1) + (index or 1)
        }
        val argumentKey = String(keyCodes, 0, index)
        // destination stays null when a selected payment has no details, so the effect then has no
        // target.
        var destination: Destination? = null
        return when (kind) {
            0 -> {
                // Kind 0 casts its input to ScheduledPaymentsEvent and fails with
                // ClassCastException for any other type.
                val event = o as ScheduledPaymentsEvent
                val effect: NavigationEffect
                // The events are compared with ==, so NONE and BACK match by equality. NONE gives
                // an effect with no destination and BACK gives a back navigation.
                if (event == ScreenEvent.NONE) {
                    effect = NavigationEffect(null)
                } else if (event == ScreenEvent.BACK) {
                    val back = BackNavigation()
                    effect = NavigationEffect(back)
                } else {
                    // Any event other than NONE, BACK or PaymentSelected is rejected by throwing
                    // y_2.
                    if (event !is PaymentSelected) {
                        throw y_2(12)
                    }
                    val details = event.details
                    if (details != null) {
                        val arguments = mapOf(argumentKey to PaymentArgument(details))
                        val hM1 = XC.hM()
                        // Both short arguments for Ck.oA are computed again from XC.hM() on each
                        // call.
                        val route = Ck.oA(
                            "",
                            (((-20035).inv() and hM1) or (hM1.inv() and 0x4e42.inv())).toShort(),
                            (XC.hM() xor 0xffffaa8e.toInt()).toShort(),
                        )
                        // Unlike the auto-pay link destination below, this one carries the
                        // argument map and passes 2 as its last value instead of 6.
                        destination = Destination(route, false, arguments, 2)
                    }
                    effect = NavigationEffect(destination)
                }
                effect
            }
            1 -> {
                // autoPay is null when the click has no details, so three outcomes follow: true,
                // false or null.
                val event = o as PaymentActionClicked
                val details = event.details
                val autoPay: Boolean? = if (details != null) {
                    details.isAutoPay
                } else {
                    null
                }
                val effect: NavigationEffect
                // Auto-pay payments go to a destination built from a prefix, the payment id and a
                // suffix, with no argument map.
                if (autoPay == true) {
                    // details!! holds here because autoPay can be true only when details was
                    // non-null.
                    val paymentId = details!!.id
                    val prefix = jk_2.zM("", (YG.hM() xor 0xffff9855.toInt()).toShort())
                    val suffixKey = (xM.hM() xor 0xfffff269.toInt()).toShort()
                    val suffixCodes = IntArray("".length)
                    val suffixReader = kC("")
                    var position = 0
                    while (suffixReader.xC()) {
                        val code = suffixReader.KC()
                        val qh = Qh.hM(code)
                        // (~position and key) or (~key and position) equals position xor
                        // suffixKey, and the character's shift is added to it.
                        suffixCodes[position] = qh.xh(
                            ((position.inv() and suffixKey.toInt()) or (suffixKey.toInt().inv() and position)) + app.context3.Ih(code),
                        )
                        position++
                    }
                    val link = com.launchdarkly.sdk.android.j_2.i(prefix, paymentId, String(suffixCodes, 0, position))
                    val linkDestination = Destination(link, false, null, 6)
                    effect = NavigationEffect(linkDestination)
                } else if (autoPay == false) {
                    val arguments = mapOf(argumentKey to PaymentArgument(details as PaymentDetails))
                    val routeKey = (uy_2.hM() xor 0xfffff788.toInt()).toShort()
                    val routeCodes = IntArray("".length)
                    val routeReader = kC("")
                    var position = 0
                    while (routeReader.xC()) {
                        val code = routeReader.KC()
                        val qh = Qh.hM(code)
                        val shift = app.context3.Ih(code)
                        // Each code adds twice the route key, the position and the character's
                        // shift.
                        routeCodes[position] = qh.xh(routeKey + routeKey + position + shift)
                        position++
                    }
                    val route = String(routeCodes, 0, position)
                    val routeDestination = Destination(route, false, arguments, 2)
                    effect = NavigationEffect(routeDestination)
                } else {
                    // autoPay is null here, meaning the click had no details, so the effect has no
                    // destination.
                    if (autoPay != null) {
                        throw y_2(12)
                    }
                    effect = NavigationEffect(null)
                }
                effect
            }
            else -> null
        }
    }

    /**
     * ACCOUNT_MAPPER handles kind 0 and PAYLOAD_MAPPER handles kind 1. RESULT_MAPPER uses kind 2,
     * which still builds the key but then returns null for every input.
     */
    companion object {
        @JvmField
        val ACCOUNT_MAPPER: ScheduledPaymentActionMapper =
            ScheduledPaymentActionMapper(kind = 0)

        @JvmField
        val PAYLOAD_MAPPER: ScheduledPaymentActionMapper =
            ScheduledPaymentActionMapper(kind = 1)

        @JvmField
        val RESULT_MAPPER: ScheduledPaymentActionMapper =
            ScheduledPaymentActionMapper(kind = 2)
    }
}
