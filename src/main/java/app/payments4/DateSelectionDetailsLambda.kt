/*
 * Dispatches the load of a payment request's account to the view model. Kind 0 sends Init first,
 * and any other kind sends only LoadAccount. invoke runs perform and returns Unit.
 */
package app.payments4

import com.selvenia.feature.cards.ui.screens.payment.accountdateselection.JazzPaymentAccountDateSelectionViewModel
import paymentmodel.PaymentRequest
import kotlin.jvm.internal.Lambda

class DateSelectionDetailsLambda(
    val viewModel: JazzPaymentAccountDateSelectionViewModel,
    val request: PaymentRequest,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    fun perform() {
        when (kind) {
            0 -> {
                // Init goes out before LoadAccount, so the view model receives both in this order.
                viewModel.dispatch(Init)
                viewModel.dispatch(LoadAccount(request))
            }

            else -> {
                viewModel.dispatch(LoadAccount(request))
            }
        }
    }

    override fun invoke(): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                perform()
                return unit
            }

            else -> {
                perform()
                return unit
            }
        }
    }
}
