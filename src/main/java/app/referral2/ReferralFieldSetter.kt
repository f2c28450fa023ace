/*
 * Writes its argument into one of three PromoData fields chosen by variant: 0 sets referred, 1
 * sets promo, and every other value sets referredList.
 */
package app.referral2

import com.selvenia.domain.content.data.dto.DepositReferralPromoDto
import com.selvenia.domain.content.data.dto.MarcusReferredDto

/**
 * Stores the argument in one of three [PromoData] fields, chosen by [variant].
 */
class ReferralFieldSetter(
    val variant: Int,
    private val receiver: PromoData,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val referred = arg as MarcusReferredDto
                receiver.referred = referred
            }

            1 -> {
                val promo = arg as DepositReferralPromoDto
                receiver.promo = promo
            }

            else -> {
                // Generic types are erased, so this cast checks only that arg is a List; element
                // types are not verified here.
                val referralMethods = arg as List<String>
                receiver.referredList = referralMethods
            }
        }
    }
}
