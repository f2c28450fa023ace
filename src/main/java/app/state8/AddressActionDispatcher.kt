/*
 * Wraps the add-address view model as a no-argument callback whose kind picks the action: 0 sends
 * back then exit, 1 the default mode, 2 a reset, others the empty holder.
 */
package app.state8

import com.selvenia.feature.cards.ui.screens.reportcard.addressaddnew.JazzReportCardAddressAddViewModel
import kotlin.jvm.internal.Lambda

class AddressActionDispatcher(
    val viewModel: JazzReportCardAddressAddViewModel,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    fun dispatchActions() {
        when (kind) {
            0 -> {
                viewModel.dispatch(BackAction)
                viewModel.dispatch(ExitAction)
            }
            1 -> viewModel.dispatch(Mode.DEFAULT)
            2 -> viewModel.dispatch(ResetAction)
            else -> viewModel.dispatch(EmptyHolder)
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> dispatchActions()
            1 -> dispatchActions()
            2 -> dispatchActions()
            // Kind 3 falls to the else branch and sends EmptyHolder; kinds above 3 only read the
            // current state.
            3 -> dispatchActions()
            else -> viewModel.state.value
        }
    }
}
