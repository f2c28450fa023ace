/*
 * Sends a review-payment click to the view model: case 0 dispatches the whole account in a
 * ResourceRef, any other case dispatches only its id as a TextValue.
 */
package app.payment2

import com.selvenia.feature.cards.ui.screens.payment.reviewpayment.ReviewPaymentViewModel
import app.account6.PaymentAccount
import kotlin.jvm.internal.Lambda

class ReviewPaymentClickLambda(
        val viewModel : ReviewPaymentViewModel,
        val item : PaymentAccount,
        val case : Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (case) {
            0 -> viewModel.dispatch(ResourceRef(item))
            else -> {
                // A null account id throws here, before anything is dispatched.
                val id = item.id!!
                viewModel.dispatch(TextValue(id))
            }
        }
    }
}
