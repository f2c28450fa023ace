/*
 * Tracks an analytics event and then drives the account-date selection view model, with kind
 * choosing the action. Kind 0 opens the account picker. Any other kind starts adding a funding
 * account and shows the sheet. invoke runs perform and returns Unit for every kind.
 */
package app.payments4

import app.analytics2.AnalyticsTracker
import analytics.DefaultAnalyticsTracker
import com.selvenia.feature.cards.ui.screens.payment.accountdateselection.JazzPaymentAccountDateSelectionViewModel
import stringcodec.BuildKey
import stringcodec.EventDecoder
import stringcodec.KeyedStringDecoder
import stringcodec.ModuleKey
import kotlin.jvm.internal.Lambda

class AccountDateSelectionConfirmAction(
    val tracker: AnalyticsTracker,
    val viewModel: JazzPaymentAccountDateSelectionViewModel,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    fun perform() {
        val noProperties = emptyMap<String, Any?>()
        when (kind) {
            0 -> {
                // The cast throws ClassCastException when the tracker is any other
                // AnalyticsTracker implementation, and the same holds in the other branch.
                val analyticsEvents = tracker as DefaultAnalyticsTracker
                val eventKey1 = BuildKey.get()
                val eventKey2 = BuildKey.get()
                // Each decoder argument is the key XORed with a fixed mask and cut to 16 bits,
                // since (k or M) and (k.inv() or M.inv()) equals k xor M.
                analyticsEvents.track(
                    KeyedStringDecoder.decodePair(
                        "",
                        ((eventKey1 or 0x4b1a) and (eventKey1.inv() or 19226.inv())).toShort(),
                        ((4595.inv() and eventKey2) or (eventKey2.inv() and 0x11f3)).toShort()
                    ),
                    noProperties
                )
                viewModel.dispatch(AccountPickerVisibility(true))
            }

            else -> {
                val analyticsEvents = tracker as DefaultAnalyticsTracker
                val eventShift = (ModuleKey.get() xor 0xffffc988.toInt()).toShort()
                val eventKey = ModuleKey.get()
                analyticsEvents.track(
                    EventDecoder.decode(
                        "",
                        eventShift,
                        ((eventKey or 0xffffa528.toInt()) and (eventKey.inv() or (-23256).inv())).toShort()
                    ),
                    noProperties
                )
                // Navigation to add an account is dispatched before the sheet is shown. Neither
                // tracked event carries any properties.
                viewModel.dispatch(OpenAddFundingAccount)
                viewModel.dispatch(SheetVisibility(true))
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

            else -> {
                perform()
                return unit
            }
        }
    }
}
