package app.reportcard.address

import com.selvenia.feature.cards.ui.screens.reportcardaddressselection.JazzReportCardAddressSelectionViewModel

/**
 * Screen callbacks, picked by [retValue]: 0 dispatches the back event, any other value reads the current state.
 */
class AddressSelectionCallbacks(
    val viewModel: JazzReportCardAddressSelectionViewModel,
    val retValue: Int
) : () -> Any {

  override operator fun invoke(): Any {
    return when (retValue) {
      0 -> {
        viewModel.dispatch(AddressSelectionSimpleEvents.backPressed)
        Unit
      }
      else -> viewModel.valueState.value
    }
  }
}
