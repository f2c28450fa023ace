/*
 * Maps the outcome of the disable request into a screen result. SUCCESS yields FlowSingle2,
 * holding a two-entry map of true BooleanPayloads and a success notice saying auto pay is off.
 * FAILURE yields FlowSingle with an alert notice, and any other value throws. Each map key is
 * built one character at a time from its source text, adding a seed-derived key and the position
 * to every decoded code point. AutoPayFlowMapper creates this as a function reference bound to
 * ResultMapper.
 */
package app.autopay.disable

import app.billing.bill.FlexibleBase
import app.billing.bill.FlexibleOutcome
import annotation.values.MapValue
import app.clause.TextSpec
import app.flow25.ConnectivityLevel
import app.flow25.Subscription
import app.icons.TextSpecCarrier
import app.payloads.BooleanPayload
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.text.TextFactory
import com.selvenia.android.R
import kotlin.jvm.internal.FunctionReferenceImpl

class AutoPayDisableMapper(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    methodName: String,
    methodSignature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, methodName, methodSignature, flags),
    (FlexibleBase) -> DisableResult {
    override fun invoke(result: FlexibleBase): DisableResult {
        return when {
            // Outcomes are compared with ==, so only values equal to the two FlexibleOutcome
            // constants reach a branch.
            result == FlexibleOutcome.SUCCESS -> {
                val firstPayload = BooleanPayload(true)
                // Both payload keys are decoded at runtime
                val firstSeed = SeedSourceD.seed()
                // 0xffff9785 is -26747 and (-26747).inv() is its complement, so this reduces to
                // seed xor 0xffff9785, and after toShort only seed's low bits xor 0x9785 remain.
                val firstKey = ((firstSeed or 0xffff9785.toInt()) and (firstSeed.inv() or (-26747).inv())).toShort()
                val firstCodes = IntArray("".length)
                val firstCursor = CharCursor("")
                var firstIndex = 0
                while (firstCursor.hasNext()) {
                    val point = firstCursor.next()
                    val codec = CharCodec.of(point)
                    var value = codec.decode(point)
                    // Adding the position makes equal characters at different indices map to
                    // different codes.
                    var sum = firstKey + firstIndex
                    // Adds value to sum without using +: the xor gives the sum without carries and
                    // the shifted and gives the carries, repeated until no carry is left. For sum
                    // 3 and value 5 the steps are 6 carry 2, 4 carry 4, 0 carry 8, then 8 carry 0,
                    // giving 8.
                    while (value != 0) {
                        val next = sum xor value
                        value = (sum and value) shl 1
                        sum = next
                    }
                    firstCodes[firstIndex] = codec.encode(sum)
                    firstIndex++
                }
                val firstName = String(firstCodes, 0, firstIndex)
                val firstEntry = firstName to firstPayload
                val secondPayload = BooleanPayload(true)
                val secondSeed = SeedSourceF.seed()
                // This is the same reduction as for the first key, because 0xffff88d3 is -30509:
                // the key is seed xor 0xffff88d3, and its low 16 bits are seed's low bits xor
                // 0x88d3.
                val secondKey = ((secondSeed or 0xffff88d3.toInt()) and (secondSeed.inv() or (-30509).inv())).toShort()
                val secondCodes = IntArray("".length)
                val secondCursor = CharCursor("")
                var secondIndex = 0
                while (secondCursor.hasNext()) {
                    val point = secondCursor.next()
                    val codec = CharCodec.of(point)
                    var value = codec.decode(point)
                    // The three carry loops below add the key, the key again, the position and the
                    // decoded value in turn, so each code is 2 * key + index + value. For example,
                    // key 1, index 2 and value 100 give 104.
                    var sum = secondKey.toInt()
                    var addend = secondKey.toInt()
                    while (addend != 0) {
                        val next = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = next
                    }
                    var offset = secondIndex
                    while (offset != 0) {
                        val next = sum xor offset
                        offset = (sum and offset) shl 1
                        sum = next
                    }
                    while (value != 0) {
                        val next = sum xor value
                        value = (sum and value) shl 1
                        sum = next
                    }
                    secondCodes[secondIndex] = codec.encode(sum)
                    secondIndex++
                }
                val secondName = String(secondCodes, 0, secondIndex)
                FlowSingle2(
                    MapValue(
                        mapOf(
                            firstEntry,
                            secondName to secondPayload
                        )
                    ),
                    Subscription(
                        TextSpecCarrier(R.drawable.info_circle),
                        TextSpec(text = R.string.jazz_auto_pay_is_off),
                        ConnectivityLevel.Success,
                        6000L
                    )
                )
            }
            // Failure carries only the alert notice and no payload map, and its text is built
            // through TextFactory.textSpec rather than a direct TextSpec.
            result == FlexibleOutcome.FAILURE -> {
                FlowSingle(
                    Subscription(
                        TextSpecCarrier(R.drawable.alert_circle),
                        TextFactory.textSpec(R.string.we_cant_process_this_atm, null, null, false, 14),
                        ConnectivityLevel.Alert,
                        6000L
                    )
                )
            }
            else -> throw androidx.fragment.app.y_2(12)
        }
    }
}
