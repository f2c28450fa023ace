/*
 * Acts on the view model when invoked, with kind choosing whether the on toggle is sent or the
 * current value state is read.
 */
package app.config10

import app.function.Function0
import com.selvenia.feature.cards.ui.screens.scheduledpayments.details.ScheduledPaymentDetailsViewModel
import kotlin.jvm.internal.k_2

/**
 * Dispatches [ToggleEvent.on] for kinds 0 and 1; otherwise returns the view model's current state.
 */
class PaymentDetailsEventAction(
  @JvmField val viewModel: ScheduledPaymentDetailsViewModel,
  @JvmField val kind: Int,
) : k_2(0), Function0<Any?> {
  override operator fun invoke(): Any? {
    val unit: Unit = Unit
    val event: ToggleEvent = ToggleEvent.on
    // Kinds 0 and 1 both return Unit; other kinds cast the state value to RequestOptions, which
    // throws on null or any other type.
    return when(kind) {
      0 -> {
        viewModel.dispatch(event)
        unit
      }
      1 -> {
        viewModel.dispatch(event)
        unit
      }
      else -> viewModel.valueState.value as RequestOptions
    }
  }
}
