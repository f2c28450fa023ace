/*
 * A zero-argument handler that sends package-view events for one transaction and account to
 * TransactionDetailsViewModel, with index choosing the event. Indexes 0 and 3 send
 * PackageViewEvent, and index 2 sends PackageViewRepositoryImpl. Index 1 sends ResetEvent before
 * PackageViewScheduledFlowImpl, and any index above 3 sends PackageViewScheduledFlowImpl without
 * the reset.
 */
package app.flow23

import com.selvenia.us.feature.savings.ui.screens.transactions.details.TransactionDetailsViewModel
import kotlin.jvm.internal.Lambda

class TransactionEventLambda(
    @JvmField val viewModel: TransactionDetailsViewModel,
    @JvmField val transactionId: String,
    @JvmField val accountId: String,
    @JvmField val index: Int) : Lambda<Unit>(0), Function0<Unit> {
   override fun invoke() {
      when (this.index) {
         0 -> this.invokeInternal()
         1 -> this.invokeInternal()
         2 -> this.invokeInternal()
         3 -> this.invokeInternal()
         else -> this.invokeInternal()
      }
   }

   fun invokeInternal() {
      when (this.index) {
         0 -> viewModel.onEvent(PackageViewEvent(transactionId, accountId))
         1 -> {
            // ResetEvent goes out before the scheduled-flow event, in that order, and only index 1
            // does this.
            viewModel.onEvent(ResetEvent)
            viewModel.onEvent(PackageViewScheduledFlowImpl(transactionId, accountId))
         }
         2 -> viewModel.onEvent(PackageViewRepositoryImpl(transactionId, accountId))
         3 -> viewModel.onEvent(PackageViewEvent(transactionId, accountId))
         else -> viewModel.onEvent(PackageViewScheduledFlowImpl(transactionId, accountId))
      }
   }
}
