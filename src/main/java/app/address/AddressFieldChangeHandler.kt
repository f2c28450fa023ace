package app.address

import com.selvenia.feature.cards.ui.screens.reportcard.addressedit.JazzReportCardAddressEditViewModel
import kotlin.jvm.internal.Lambda

/**
 * Change handler for the four editable address text fields. Each kind wraps the new value in
 * its own event and sends it to the view model.
 */
class AddressFieldChangeHandler(
    val viewModel: JazzReportCardAddressEditViewModel,
    val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) = invoke(value as String)

    operator fun invoke(value: String) {
        when (kind) {
            0 -> {
                viewModel.dispatch(NamedValue(value))
            }

            1 -> {
                viewModel.dispatch(TextPayload(value))
            }

            2 -> {
                viewModel.dispatch(TextLabel(value))
            }

            else -> {
                viewModel.dispatch(KeyHolder2(value))
            }
        }
    }
}
