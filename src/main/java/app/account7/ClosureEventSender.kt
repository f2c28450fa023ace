/*
 * Acts as a no-argument callback that sends a ConfirmTransferDataHolder for accountId to the
 * savings closure view model each time it is invoked.
 */
package app.account7

import com.selvenia.us.feature.savings.ui.screens.details.accountclosure.SavingsAccountClosureViewModel
import kotlin.jvm.internal.Lambda

class ClosureEventSender(
	val viewModel: SavingsAccountClosureViewModel, val accountId: String, val mode: Int
) : Lambda<Unit>(0), () -> Unit {

	override fun invoke() {

		// Both mode branches dispatch the same event.
		when (mode) {
			0 -> {
				viewModel.dispatch(ConfirmTransferDataHolder(
					accountId = accountId,
				))
			}
			else -> {
				viewModel.dispatch(ConfirmTransferDataHolder(
					accountId = accountId,
				))
			}
		}
	}
}
