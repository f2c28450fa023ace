package app.config10

import app.auth6.ParcelableRecord
import app.function.Function0
import com.selvenia.feature.cards.ui.screens.scheduledpayments.details.ScheduledPaymentDetailsViewModel
import kotlin.jvm.internal.k_2

/**
 * Dispatches an event for [payment] to the view model; the event type is chosen by [kind].
 */
class PaymentDetailsDispatchAction(
  @JvmField val viewModel: ScheduledPaymentDetailsViewModel,
  @JvmField val payment: ParcelableRecord,
  @JvmField val kind: Int,
) : k_2(0), Function0<Unit> {
  override operator fun invoke() {
    when(kind) {
      0 -> viewModel.dispatch(ValueHolder(payment))
      else -> viewModel.dispatch(TitleEvent(payment.author))
    }
  }
}
