/*
 * Maps a subscription and an item id to a display model. Plan subscriptions become PlanModel, with
 * a status chosen from the billing state's ordinal and a cancellable flag computed from the
 * subscription's items. Token subscriptions become TokenModel, with an optional balance. Any other
 * subscription type throws y_2(12).
 */
package subscription

import androidx.fragment.app.y_2
import display.PlanModel
import display.PlanStatus
import display.SubscriptionModel
import display.TokenBalance
import display.TokenModel
import kotlin.jvm.internal.h_2
import plans.PlanSubscription
import plans.Subscription
import plans.TokenSubscription
import app.reflect2.CharCodec
import strings.CodePointReader
import strings.StatusSeed

/**
 * Called with two arguments through invoke; the constructor arguments are passed unchanged to h_2.
 */
class StatusMapper(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : h_2(arity, boundReceiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    /**
     * Throws ClassCastException when the first argument is not a Subscription or the second is not
     * a String.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val subscription = p1 as Subscription
        val itemId = p2 as String
        val status: SubscriptionModel =
            when (subscription) {
                is PlanSubscription -> {
                    val title = subscription.title
                    val productCode = subscription.productCode
                    val periodLabel = subscription.periodLabel
                    val billingDetailsLabel = subscription.billingDetailsLabel
                    val periodPrice = subscription.periodPrice
                    // A null billing state gives a null status; ordinals 0 to 9 map in order, and
                    // any other ordinal throws.
                    val stateType =
                        subscription.billingState?.let {
                            when (it.ordinal) {
                                0 -> PlanStatus.ACTIVE_PAST_DUE
                                1 -> PlanStatus.RESTRICTED_NO_DUE
                                2 -> PlanStatus.RESTRICTED_MIN_DUE
                                3 -> PlanStatus.RESTRICTED_PAST_DUE
                                4 -> PlanStatus.LOCKED_NO_DUE
                                5 -> PlanStatus.LOCKED_MIN_DUE
                                6 -> PlanStatus.LOCKED_PAST_DUE
                                7 -> PlanStatus.CLOSED_NO_DUE
                                8 -> PlanStatus.CLOSED_MIN_DUE
                                9 -> PlanStatus.CLOSED_PAST_DUE
                                else -> throw y_2(12)
                            }
                        }
                    // True when no item has the given id with a status equal to the built string;
                    // an empty item list gives true, and a matching item with that status gives
                    // false.
                    val cancellable =
                        subscription.items.none { item ->
                            item.id == itemId && run {
                                // Because of the short-circuit, the string is only built for items
                                // whose id matches.
                                val offset = (StatusSeed.value() xor -13484).toShort()
                                // Decode the obfuscated literal code point by code point
                                val encoded = ""
                                val codePoints = IntArray(encoded.length)
                                val reader = CodePointReader(encoded)
                                var length = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    codePoints[length] = codec.encode(offset + length + codec.decode(codePoint))
                                    length++
                                }
                                item.status == String(codePoints, 0, length)
                            }
                        }
                    PlanModel(billingDetailsLabel, title, productCode, periodLabel, periodPrice, stateType, cancellable)
                }

                is TokenSubscription -> {
                    val title = subscription.title
                    val planCode = subscription.planCode
                    val periodLabel = subscription.periodLabel
                    val billingDetailsLabel = subscription.billingDetailsLabel
                    val periodPrice = subscription.periodPrice
                    // A null balance stays null; otherwise it is widened to Long.
                    val tokenBalance = subscription.tokenBalance?.let { TokenBalance(it.toLong()) }
                    TokenModel(billingDetailsLabel, title, planCode, periodLabel, periodPrice, tokenBalance)
                }

                else -> throw y_2(12)
            }
        return status
    }
}
