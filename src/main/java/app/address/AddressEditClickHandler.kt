package app.address

import com.selvenia.feature.cards.ui.screens.reportcard.addressedit.JazzReportCardAddressEditViewModel
import kotlin.jvm.internal.Lambda

/**
 * Click handler that sends one event to the view model for kinds 0 to 2, or returns the view
 * model's current UI state for any other kind.
 */
class AddressEditClickHandler(
    val viewModel: JazzReportCardAddressEditViewModel,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    fun onClick() {
        when (kind) {
            0 -> viewModel.dispatch(CloseEvent)
            1 -> viewModel.dispatch(EmptyTag)
            else -> viewModel.dispatch(DefaultHolder)
        }
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            onClick()
            Unit
        }

        1 -> {
            onClick()
            Unit
        }

        2 -> {
            onClick()
            Unit
        }

        else -> viewModel.uiState.value
    }
}
