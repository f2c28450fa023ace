/*
 * A view-model callback. Kinds 0 and 1 both dispatch ScreenEvent.BACK and return Unit; any other
 * kind returns the view model's current ScheduledPaymentsUiState without dispatching anything.
 */
package app.route

import com.selvenia.feature.cards.ui.screens.scheduledpayments.allscheduledpayments.AllScheduledPaymentsViewModel

class ViewModelStateAction(
    val viewModel: AllScheduledPaymentsViewModel,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val unit = Unit
        val event = ScreenEvent.BACK
        return when (kind) {
            0 -> {
                // The inner branch dispatches the same event for every kind.
                when (kind) {
                    0 -> viewModel.dispatch(event)
                    else -> viewModel.dispatch(event)
                }
                unit
            }
            1 -> {
                when (kind) {
                    0 -> viewModel.dispatch(event)
                    else -> viewModel.dispatch(event)
                }
                unit
            }
            else -> viewModel.valueState.value as ScheduledPaymentsUiState
        }
    }
}
