/*
 * A zero-argument handler that sends transaction events to TransactionDetailsViewModel, with index
 * choosing the event. Index 0 sends ResetEvent and then a TransactionRepositoryImpl event. Index 1
 * sends TransactionScheduledFlowImpl, and any other index sends TransactionRepositoryImpl without
 * the reset.
 */
package app.flow23

import com.selvenia.us.feature.savings.ui.screens.transactions.details.TransactionDetailsViewModel
import kotlin.jvm.internal.Lambda

class TransactionActionLambda(
    @JvmField val viewModel: TransactionDetailsViewModel,
    @JvmField val transactionId: String,
    @JvmField val accountId: String,
    @JvmField val category: String,
    @JvmField val index: Int) : Lambda<Unit>(0), Function0<Unit> {
   /**
    * Every branch calls invokeInternal, which makes the real choice by index.
    */
   override fun invoke() {
      when (this.index) {
         0 -> this.invokeInternal()
         1 -> this.invokeInternal()
         else -> this.invokeInternal()
      }
   }

   fun invokeInternal() {
      when (this.index) {
         0 -> {
            viewModel.onEvent(ResetEvent)
            viewModel.onEvent(TransactionRepositoryImpl(transactionId, accountId, category))
         }
         1 -> viewModel.onEvent(TransactionScheduledFlowImpl(transactionId, accountId, category))
         else -> viewModel.onEvent(TransactionRepositoryImpl(transactionId, accountId, category))
      }
   }
}
