/*
 * Sends single text values from an address form to the view model, wrapped by variant: 0 as
 * LabelText, 1 as NamedToken, 2 as LabelToken, any other as TextKey.
 */
package app.state8

import com.selvenia.feature.cards.ui.screens.reportcard.addressaddnew.JazzReportCardAddressAddViewModel
import kotlin.jvm.internal.Lambda

class AddressFieldCallback(
    val viewModel: JazzReportCardAddressAddViewModel,
    val variant: Int,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(value: String) {
        when (variant) {
            0 -> {
                return viewModel.dispatch(LabelText(value))
            }

            1 -> {
                return viewModel.dispatch(NamedToken(value))
            }

            2 -> {
                return viewModel.dispatch(LabelToken(value))
            }
        }

        // Reached only when variant is outside 0 to 2, because those branches return early.
        viewModel.dispatch(TextKey(value))
    }
}
