/*
 * A two-argument composable callback that redraws the transaction details UI with the captured
 * view model, navigator and ids. Index 0 draws TransactionDetailsContent, and any other index
 * draws TransactionDetailsScreen.
 */
package app.flow23

import app.navigation.AppNavigator
import app.ui.screens.TransactionDetailsScreens
import com.selvenia.us.feature.savings.ui.screens.transactions.details.TransactionDetailsViewModel
import app.flow7.j1_2
import kotlin.jvm.internal.Lambda
import app.cards.ui.m_2

class TransactionContentLambda(
    @JvmField val viewModel: TransactionDetailsViewModel,
    @JvmField val navigator: AppNavigator,
    @JvmField val transactionId: String,
    @JvmField val accountId: String,
    @JvmField val category: String,
    @JvmField val changed: Int,
    @JvmField val index: Int) : Lambda<Unit>(2), Function2<m_2, Int, Unit> {
   /**
    * Both branches delegate to invokeInternal.
    */
   override fun invoke(composer: m_2, changedFlags: Int) {
      when (this.index) {
         0 -> this.invokeInternal(composer, changedFlags)
         else -> this.invokeInternal(composer, changedFlags)
      }
   }

   /**
    * The changedFlags argument is ignored. The captured changed value, with its lowest bit set, is
    * passed through j1_2.A instead; for example, changed 4 becomes 5 before that call.
    */
   fun invokeInternal(composer: m_2, changedFlags: Int) {
      when (this.index) {
         0 -> TransactionDetailsScreens.TransactionDetailsContent(
            viewModel, navigator, transactionId, accountId, category, composer, j1_2.A(changed or 1)
         )
         else -> TransactionDetailsScreens.TransactionDetailsScreen(
            viewModel, navigator, transactionId, accountId, category, composer, j1_2.A(changed or 1)
         )
      }
   }
}
