/*
 * Casts a holder's value to one of four types picked by an integer kind, and the companion holds
 * one shared instance for each kind.
 */
package app.messaging2

import app.cancellation.ValueHolder
import com.selvenia.domain.content.data.dto.DepositReferralPromoDto
import com.selvenia.domain.content.data.dto.MarcusReferredDto
import kotlin.jvm.internal.Lambda

// Reads the wrapped value of a holder as the type selected by [kind].
class ReferralDataGetter(
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (ValueHolder) -> Any? {
    override fun invoke(holder: ValueHolder): Any? {
        // Any kind other than 0, 1 or 2 falls through to the List cast. Each cast accepts null and
        // throws ClassCastException when the value has another type.
        return when (kind) {
            0 -> holder.value as DepositReferralPromoDto?
            1 -> holder.value as Map<*, *>?
            2 -> holder.value as MarcusReferredDto?
            else -> holder.value as List<*>?
        }
    }

    companion object {
        @JvmField
        val DEPOSIT_REFERRAL_PROMO = ReferralDataGetter(0)

        @JvmField
        val CONTENT_MAP = ReferralDataGetter(1)

        @JvmField
        val REFERRED = ReferralDataGetter(2)

        @JvmField
        val CONTENT_LIST = ReferralDataGetter(3)
    }
}
