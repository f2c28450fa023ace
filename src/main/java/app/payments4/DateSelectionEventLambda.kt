/*
 * Maps a kind number to view model dispatches for the date and account pickers, the sheet and back
 * navigation. invoke runs perform only for kinds 0 to 4. Any other kind dispatches nothing and
 * returns the view model's current state instead.
 */
package app.payments4

import com.selvenia.feature.cards.ui.screens.payment.accountdateselection.JazzPaymentAccountDateSelectionViewModel
import kotlin.jvm.internal.Lambda

class DateSelectionEventLambda(
    val viewModel: JazzPaymentAccountDateSelectionViewModel,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    fun perform() {
        // Kinds 3 and 4 both dispatch BACK; kind 4 reaches it through perform's else branch.
        val back = BasicNavigation.BACK
        when (kind) {
            0 -> {
                viewModel.dispatch(DatePickerVisibility(true))
            }

            1 -> {
                viewModel.dispatch(AccountPickerVisibility(false))
            }

            2 -> {
                // Hiding closes the sheet first and then the date picker.
                viewModel.dispatch(SheetVisibility(false))
                viewModel.dispatch(DatePickerVisibility(false))
            }

            3 -> {
                viewModel.dispatch(back)
            }

            else -> {
                viewModel.dispatch(back)
            }
        }
    }

    override fun invoke(): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                perform()
                return unit
            }

            1 -> {
                perform()
                return unit
            }

            2 -> {
                perform()
                return unit
            }

            3 -> {
                perform()
                return unit
            }

            4 -> {
                perform()
                return unit
            }

            else -> {
                // stateLazy.value is cast to DateSelectionUiState, so any other state type throws
                // ClassCastException.
                return viewModel.stateLazy.value as DateSelectionUiState
            }
        }
    }
}
