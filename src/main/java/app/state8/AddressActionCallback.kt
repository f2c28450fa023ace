/*
 * Turns two-argument address form callbacks into view model actions, choosing the action by a
 * fixed variant. Variant 0 casts the arguments to ItemGroup and PaymentSession, dispatches an
 * AddressPair and then ResetAction. Every other variant casts them to String and Boolean and
 * passes them to sendEvent.
 */
package app.state8

import app.model12.ItemGroup
import app.model12.PaymentSession
import com.selvenia.feature.cards.ui.screens.reportcard.addressaddnew.JazzReportCardAddressAddViewModel
import kotlin.jvm.internal.Lambda

class AddressActionCallback(
    val viewModel: JazzReportCardAddressAddViewModel,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(status: Any?, action: Any?) {
        when (variant) {
            0 -> {
                viewModel.dispatch(
                    AddressPair(
                        street = status as ItemGroup,
                        postalCode = action as PaymentSession

                    )
                )
                // The reset is dispatched only after the pair, so the view model receives both
                // actions in that order.
                viewModel.dispatch(ResetAction)
            }

            // Branches 1, 2 and else are identical; sendEvent picks the action type.
            1 -> sendEvent(
                status = status as String,
                action = action as Boolean,
            )

            2 -> sendEvent(
                status = status as String,
                action = action as Boolean,
            )

            else -> sendEvent(
                status = status as String,
                action = action as Boolean,
            )
        }
    }

    /**
     * Checks variant again: 1 gives CityChanged, 2 gives ZipCodeChanged and anything else gives
     * StreetChanged, so a direct call with variant 0 sends StreetChanged.
     */
    fun sendEvent(status: String, action: Boolean) {
        when (variant) {
            1 -> {
                viewModel.dispatch(
                    CityChanged(
                        value = status, checked = action
                    )
                )
            }

            2 -> {
                viewModel.dispatch(
                    ZipCodeChanged(
                        value = status, checked = action
                    )
                )
            }

            else -> {
                viewModel.dispatch(
                    StreetChanged(
                        value = status, checked = action
                    )
                )
            }
        }
    }
}
