/*
 * A no-argument click callback that asks the view model to open one scheduled payment by its id.
 * For kind 0 it dispatches a loading state before the route.
 */
package app.route

import com.selvenia.feature.cards.ui.screens.scheduledpayments.allscheduledpayments.AllScheduledPaymentsViewModel

class PaymentRowClickAction(
    val viewModel: AllScheduledPaymentsViewModel,
    val paymentId: String,
    val kind: Int,
) : () -> Unit {
    fun perform() {
        when (kind) {
            0 -> {
                viewModel.dispatch(PaymentState.Loading)
                viewModel.dispatch(ItemRoute(paymentId))
            }
            1 -> viewModel.dispatch(ItemRoute(paymentId))
            else -> viewModel.dispatch(ItemRoute(paymentId))
        }
    }

    /**
     * Every kind calls perform, so only perform branches on kind.
     */
    override fun invoke() {
        when (kind) {
            0 -> perform()
            1 -> perform()
            else -> perform()
        }
    }
}
