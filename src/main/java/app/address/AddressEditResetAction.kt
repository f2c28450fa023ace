package app.address

import com.selvenia.feature.cards.ui.screens.reportcard.addressedit.JazzReportCardAddressEditViewModel
import app.autopay.details.AutoPayDetails
import kotlin.jvm.internal.Lambda

/**
 * Sends [SingletonModule] and then a [KeyHolder] for the given [address] to the view model.
 */
class AddressEditResetAction(
    val viewModel: JazzReportCardAddressEditViewModel,
    val address: AutoPayDetails,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        viewModel.dispatch(SingletonModule)
        viewModel.dispatch(KeyHolder(address))
    }
}
