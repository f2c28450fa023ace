/*
 * Handles an account number by sending one analytics event, then dispatching an action to the view
 * model. The event name and parameter key come from per-call hash values. The parameter value and
 * the dispatched action depend on mode, and tracking comes before dispatch in both branches.
 */
package app.account5

import androidx.activity.b_2
import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource2
import app.reflect2.SaltSource
import app.reflect2.SeedPool
import app.reflect2.SeedProvider
import app.reflect2.SeedSource
import app.reflect2.ShortTable
import app.reflect2.TextDecoder
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel

class JazzAccountDetailsAction(
    val tracker: AnalyticsTracker,
    val viewModel: JazzAccountDetailsViewModel,
    val mode: Int,
) : (String) -> Unit {
    override fun invoke(accountNumber: String) {
        val eventSeed = SeedProvider.nextHash()
        // The decoder key is the bitwise complement of eventSeed xor a constant, cut to 16 bits.
        val eventName = SeedPool.decode(
            "",
            ((-9832).inv() and eventSeed or (eventSeed.inv() and 0x2667.inv())).toShort(),
        )

        val keySeed = SeedSource.nextHash()
        // Same complement-of-xor pattern, narrowed to Short and widened back, so the salt is
        // sign-extended into an Int.
        val keySalt = ((-14348).inv() and keySeed or (keySeed.inv() and 0x380b.inv())).toShort().toInt()
        val keyCodes = IntArray("".length)
        val keyCursor = CharCursor("")
        var keyLength = 0
        while (keyCursor.hasNext()) {
            val code = keyCursor.next()
            val codec = CharCodec.forChar(code)
            val value = codec.codeOf(code)
            // ShortTable is indexed cyclically, so with four entries position 5 reuses entry 1.
            val tableValue = ShortTable.values[keyLength % ShortTable.values.size].toInt()
            // Equals keySalt plus keyLength, because and plus or adds the bits: for salt 3 and
            // index 5, 1 + 7 = 8.
            val shift = (keySalt and keyLength) + (keySalt or keyLength)
            // Subtracts tableValue xor shift from the character's code, so each position is offset
            // by a different amount.
            keyCodes[keyLength] = codec.charOf(value - (shift.inv() and tableValue or (tableValue.inv() and shift)))
            keyLength++
        }
        val paramKey = String(keyCodes, 0, keyLength)

        // The mode selects the parameter value and the action sent to the view model
        when (mode) {
            0 -> {
                val valueSeed = RandomSource2.nextHash()
                val params = b_2.t(
                    paramKey,
                    TextDecoder.decode(
                        "",
                        ((valueSeed or 0xffffe1a2.toInt()) and (valueSeed.inv() or (-7774).inv())).toShort(),
                    ),
                )
                (tracker as EventSender).track(eventName, params)
                // Runs only after track returns, so a failing cast or tracking call leaves the
                // view model without this action.
                viewModel.dispatch(NamedText(accountNumber))
            }
            else -> {
                val valueBase = (SaltSource.nextHash() xor 0xffff8278.toInt()).toShort().toInt()
                // A second SaltSource hash, so valueBase and valueStep come from separate calls.
                val valueSeed = SaltSource.nextHash()
                val valueStep = ((-5989).inv() and valueSeed or (valueSeed.inv() and 0x1764.inv())).toShort().toInt()
                val valueCodes = IntArray("".length)
                val valueCursor = CharCursor("")
                var valueLength = 0
                while (valueCursor.hasNext()) {
                    val code = valueCursor.next()
                    val codec = CharCodec.forChar(code)
                    val value = codec.codeOf(code)
                    val tableValue = ShortTable.values[valueLength % ShortTable.values.size].toInt()
                    // Adds valueBase to itself without the + operator
                    var sum = valueBase
                    var carry = valueBase
                    // For valueBase 3 the loop goes sum 3, carry 3, then sum 0, carry 6, then sum
                    // 6, carry 0.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Each later position adds another valueStep: with sum 6, step 2 and index 3
                    // the term is 12 before the xor.
                    val mask = tableValue xor (sum + valueLength * valueStep)
                    // And plus or equals value + mask, adding the mask where the key loop
                    // subtracts it.
                    valueCodes[valueLength] = codec.charOf((mask and value) + (mask or value))
                    // Increments by one: for index 4, 0 + 5 = 5.
                    valueLength = (valueLength and 1) + (valueLength or 1)
                }
                val params = b_2.t(paramKey, String(valueCodes, 0, valueLength))
                (tracker as EventSender).track(eventName, params)
                viewModel.dispatch(TextAction(accountNumber))
            }
        }
    }
}
