/*
 * No-argument callback that holds a view model and transfer details and dispatches intents to the
 * view model when invoked. The intents it sends depend on variant.
 */
package app.dispatch3

import app.transfer.TransferDetails
import com.selvenia.us.feature.savings.ui.screens.transfer.confirm.ConfirmTransferViewModel
import kotlin.jvm.internal.Lambda

class ConfirmTransferAction(
    @JvmField val viewModel: ConfirmTransferViewModel,
    @JvmField val details: TransferDetails,
    @JvmField val variant: Int
) : Lambda<Unit>(0), () -> Unit {

    fun perform() {
        when (variant) {
            // Variant 0 dispatches ClearTransferIntent before TransferDetailText, so the clear
            // reaches the view model first. Any other variant dispatches only WrappedTransferText.
            0 -> {
                viewModel.dispatch(ClearTransferIntent)
                viewModel.dispatch(TransferDetailText(details))
            }
            else -> viewModel.dispatch(WrappedTransferText(details))
        }
    }

    override fun invoke() {
        perform()
    }
}
