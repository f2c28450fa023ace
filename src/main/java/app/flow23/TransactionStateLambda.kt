/*
 * A zero-argument callback over TransactionDetailsViewModel. Indexes 0 and 2 send DismissEvent and
 * return Unit, while index 1 and any index above 2 return the current viewModel.state.value.
 */
package app.flow23

import com.selvenia.us.feature.savings.ui.screens.transactions.details.TransactionDetailsViewModel
import kotlin.jvm.internal.Lambda

class TransactionStateLambda(
    @JvmField val viewModel: TransactionDetailsViewModel,
    @JvmField val index: Int) : Lambda<Any?>(0), Function0<Any?> {

   override fun invoke(): Any? {
      when (this.index) {
         0 -> {
            viewModel.onEvent(DismissEvent)
            return Unit
         }
         // The state is read at call time, so repeated calls can return different values.
         1 -> return viewModel.state.value
         2 -> {
            viewModel.onEvent(DismissEvent)
            return Unit
         }
         else -> return viewModel.state.value
      }
   }
}
