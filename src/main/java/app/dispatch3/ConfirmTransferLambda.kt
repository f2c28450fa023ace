/*
 * Zero-argument callback over the confirm-transfer view model. Variant 0 dispatches cancel,
 * variant 1 returns the current state, and any other variant dispatches confirm.
 */
package app.dispatch3

import com.selvenia.us.feature.savings.ui.screens.transfer.confirm.ConfirmTransferViewModel
import kotlin.jvm.internal.Lambda

class ConfirmTransferLambda(
    @JvmField val viewModel: ConfirmTransferViewModel,
    @JvmField val variant: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? = when (variant) {
        0 -> {
            viewModel.dispatch(CancelTransferIntent)
            Unit
        }
        // A state value that is not a ConfirmTransferState fails this cast.
        1 -> viewModel.state.value as ConfirmTransferState
        else -> {
            viewModel.dispatch(ConfirmTransferIntent)
            Unit
        }
    }
}
