package app.address

import com.selvenia.feature.cards.ui.screens.reportcard.addressedit.JazzReportCardAddressEditViewModel
import app.model12.ItemGroup
import app.model12.PaymentSession
import kotlin.jvm.internal.Lambda

/**
 * Sends a [Detail] for the chosen item of the item group to the view model, followed by
 * [EmptyTag].
 */
class AddressItemChangeHandler(
    val viewModel: JazzReportCardAddressEditViewModel,
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    override fun invoke(payload: Any?, value: Any?): Any {
        val addressItemGroup = payload as ItemGroup
        val addressItem = value as PaymentSession
        viewModel.dispatch(Detail(addressItemGroup, addressItem))
        viewModel.dispatch(EmptyTag)
        return Unit
    }
}
