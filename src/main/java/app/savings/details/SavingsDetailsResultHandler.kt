/*
 * Handles one result from the savings details screen, with the mode fixed at construction choosing
 * the branch. Mode 0 takes a String: it builds a one-entry parameter map, sends a tracking event
 * through the tracker cast to EventSender, and then dispatches Credential with the String and
 * savingsId. Any other mode takes an ItemBase. It sends an event only for a cancel-kind
 * ComposedItem, then always dispatches Labeled. In both branches tracking happens before dispatch,
 * so a failed cast stops the dispatch.
 */
package app.savings.details

import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.items5.ComposedItem
import app.items5.ItemBase
import app.items5.ItemKind
import com.selvenia.us.feature.savings.ui.screens.details.SavingsDetailsViewModel
import app.reflect2.Kh
import app.reflect2.Kk
import app.reflect2.Qh
import app.reflect2.Qk
import app.reflect2.XC
import app.reflect2.kC
import app.reflect2.mk_2
import app.reflect2.uy_2

/**
 * Result handler for Savings Details
 */
class SavingsDetailsResultHandler(
    private val tracker: AnalyticsTracker,
    private val viewModel: SavingsDetailsViewModel,
    private val savingsId: String,
    private val mode: Int
) : (Any?) -> Unit {

    // mode 0 handles an entered String, any other mode handles an ItemBase result
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // In this mode p1 must be a String, or the cast throws ClassCastException before
                // anything is tracked or dispatched.
                val item = p1 as String
                // Builds the tracking parameter key from its encoded form
                val keySeed = XC.hM()
                val keyMask = ((-10505).inv() and keySeed or (keySeed.inv() and 0x2908.inv())).toShort()
                val keyChars = IntArray("".length)
                val keyCursor = kC("")
                var keyLength = 0
                while (keyCursor.xC()) {
                    val code = keyCursor.KC()
                    val codec = Qh.hM(code)
                    val current = codec.Ih(code)
                    val shift = keyMask.toInt() xor keyLength
                    // (shift and current) + (shift or current) equals shift + current; for
                    // example, shift 5 and current 3 give 1 + 7 = 8.
                    keyChars[keyLength] = codec.xh((shift and current) + (shift or current))
                    // The same identity adds 1: keyLength 2 gives 0 + 3 = 3, so keyLength is both
                    // the next write index and the character count.
                    keyLength = (keyLength and 1) + (keyLength or 1)
                }
                // Only the first keyLength slots were written, so the string ends there.
                val key = String(keyChars, 0, keyLength)
                val params = mapOf(key to item)
                // The tracker must also implement EventSender, or this cast throws.
                val sender = tracker as EventSender
                val eventSeed = uy_2.hM()
                sender.track(
                    Kk.ZM("", ((eventSeed or 0xffffa145.toInt()) and (eventSeed.inv() or (-24251).inv())).toShort()),
                    params
                )
                viewModel.dispatch(Credential(item, savingsId))
            }
            else -> {
                val item = p1 as ItemBase
                if (item is ComposedItem) {
                    // Only a ComposedItem whose kind is CANCEL is tracked; every other ItemBase
                    // goes straight to the dispatch below.
                    if (item.kind == ItemKind.CANCEL) {
                        val keySeed = XC.hM()
                        val key = mk_2.hM("", ((keySeed or 0xffff8af5.toInt()) and (keySeed.inv() or (-29963).inv())).toShort())
                        // Builds the tracking parameter value from its encoded form
                        val valueSeed = XC.hM()
                        val valueMask = ((valueSeed or 0xffff9ca0.toInt()) and (valueSeed.inv() or (-25440).inv())).toShort()
                        val valueOffset = (XC.hM() xor 0xffffc627.toInt()).toShort()
                        val valueChars = IntArray("".length)
                        val valueCursor = kC("")
                        var valueLength = 0
                        while (valueCursor.xC()) {
                            val code = valueCursor.KC()
                            val codec = Qh.hM(code)
                            val current = codec.Ih(code)
                            var sum = valueMask.toInt()
                            var carry = valueLength
                            // Adds valueLength to valueMask without using +: sum 6 and carry 3
                            // step to 5/4, then 1/8, then 9/0, which leaves 9.
                            while (carry != 0) {
                                val next = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = next
                            }
                            valueChars[valueLength] = codec.xh(current - sum - valueOffset)
                            var increment = 1
                            // The same carry loop adds 1, advancing valueLength after each
                            // character is stored.
                            while (increment != 0) {
                                val next = valueLength xor increment
                                increment = (valueLength and increment) shl 1
                                valueLength = next
                            }
                        }
                        val params = mapOf(key to String(valueChars, 0, valueLength))
                        (tracker as EventSender).track(
                            Qk.QM("", (Kh.hM() xor 0xffff87bb.toInt()).toShort()),
                            params
                        )
                    }
                }
                // This runs for every ItemBase, whether or not an event was sent.
                viewModel.dispatch(Labeled(savingsId, item))
            }
        }
    }
}
