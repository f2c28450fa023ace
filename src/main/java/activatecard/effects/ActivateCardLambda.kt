/*
 * Maps inputs to results for the card-activation flow, chosen by _caseIndex. Case 0 resolves a
 * payload id to its merchant category code, and case 1 wraps the current flags in
 * ConnectionMetadata. The remaining case turns an enabled or disabled descriptor into a request
 * event and throws for any other descriptor.
 */
package activatecard.effects

import androidx.appcompat.widget.x_2
import androidx.fragment.app.y_2
import app.cards2.CardInfoProvider
import holders.ListenerHolder
import merchant.category.MerchantCategoryResolver
import app.payloads.BooleanPayload
import requestops.MappingTransformer
import requests.RequestContext
import app.session3.SessionProvider
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import textcodec.SeedSource
import app.reflect2.ShortTable
import annotation.values.NamedMapValue

class ActivateCardLambda(
    val _this: x_2,
    val _caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (_caseIndex) {
        0 -> {
            val payload = p0 as Payload
            val provider = _this.c as CardInfoProvider
            // Only the category code of the resolved entry is kept.
            val categoryCode = (provider.resolver as MerchantCategoryResolver).resolve(payload.id).categoryCode

            CategoryResult(categoryCode)
        }
        1 -> {
            val flags = com.launchdarkly.sdk.m_2.a()
            ConnectionMetadata(flags)
        }
        else -> {
            val descriptor = p0 as Descriptor

            // The enabled descriptor builds a one-entry options map whose value is
            // BooleanPayload(true), then runs it through a MappingTransformer tied to the session
            // provider's callback.
            if (descriptor == NameConstants.enabled) {
                val sessionProvider = (_this.d as ListenerHolder).target as SessionProvider
                val callback = com.evdedex.messaging.controller.a_2(16, sessionProvider)
                val transformer = MappingTransformer(2, callback)
                val flag = BooleanPayload(true)

                // Decodes the option key
                val seed = SeedSource.seed()
                // Both key values are truncated to Short and come from fresh seed reads, so each
                // call may use different values.
                val keyBase = ((seed or 0xffffe7b6.toInt()) and (seed.inv() or (-6218).inv())).toShort()
                val keyStep = (SeedSource.seed() xor 0xffff86de.toInt()).toShort()
                val codePoints = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    val tableValue = ShortTable.entries[length % ShortTable.entries.size]
                    val stepped = length * keyStep
                    // (a and b) + (a or b) equals a + b, so mixed is stepped + keyBase, and the
                    // term subtracted below is mixed xor tableValue.
                    val mixed = (stepped and keyBase.toInt()) + (stepped or keyBase.toInt())
                    codePoints[length] = codec.fromCode(
                        code - ((mixed.inv() and tableValue.toInt()) or (tableValue.toInt().inv() and mixed))
                    )
                    // By the same identity, length becomes length + 1 (2 gives 0 + 3 = 3), and it
                    // also indexes ShortTable cyclically.
                    length = (length and 1) + (length or 1)
                }

                // Only the first length code points form the option key.
                val options = androidx.activity.b_2.u(String(codePoints, 0, length), flag)
                transformer.transform(RequestContext.just(Event2(NamedMapValue(options))))
            } else {
                // Any descriptor other than enabled or disabled throws here, and disabled yields
                // an event with no options.
                if (descriptor != NameConstants.disabled) {
                    throw y_2(12)
                }

                RequestContext.just(Event2(null))
            }
        }
    }
}
