/*
 * Maps wallet and virtual card lookup results into loaded results that carry a UI model, or null
 * when the card is unavailable. Kind 0 handles wallet results and expects a LoadWalletCard action.
 * Other kinds handle virtual card results and expect LoadVirtualCard. A mismatched action or
 * result throws ClassCastException.
 */
package app.billing.state

import app.cards.model.VirtualCardUiModel
import app.cards.model.WalletCardUiModel
import app.cards.wallet.VirtualCardAvailable
import app.cards.wallet.VirtualCardResult
import app.cards.wallet.VirtualCardUnavailable
import app.cards.wallet.WalletCardAvailable
import app.cards.wallet.WalletCardResult
import app.cards.wallet.WalletCardUnavailable
import app.coroutine.Lists
import app.text.ResourceText
import app.ui.header.HeaderUiModel
import com.selvenia.android.R

class CardDetailsResultMapper(
    @JvmField val dependencies: OperatorsProvider,
    @JvmField val action: CardDetailsAction,
    @JvmField val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(event: Any?): Any =
        when (kind) {
            0 -> {
                val result = event as WalletCardResult
                // The cardId comes from the stored action, not from the result, so the model is
                // tied to the card that was requested.
                val cardId = (action as LoadWalletCard).cardId
                val walletCard =
                    when (result) {
                        is WalletCardAvailable -> {
                            val title = ResourceText(R.string.add_to_google_wallet)
                            val header = HeaderUiModel(null, title)
                            // The last four digits are passed through unchanged as the only format
                            // argument of the description.
                            val lastFour = Lists.of(result.lastFour)
                            val description = ResourceText(R.string.digital_card_last_four, args = lastFour)
                            WalletCardUiModel(cardId, header, description)
                        }
                        WalletCardUnavailable -> null
                    }
                WalletCardLoaded(walletCard)
            }
            else -> {
                val result = event as VirtualCardResult
                val cardId = (action as LoadVirtualCard).cardId
                val virtualCard =
                    when (result) {
                        is VirtualCardAvailable -> {
                            val title = ResourceText(R.string.virtual_card)
                            val description = ResourceText(R.string.virtual_card_description)
                            // Unlike the wallet header, this header carries a description as well
                            // as the title.
                            val header = HeaderUiModel(null, title, description)
                            val lastFourDigits = result.lastFour
                            // A null lastFour is replaced by "" so the format text still gets
                            // exactly one argument.
                            val lastFour = Lists.of(lastFourDigits ?: "")
                            val lastFourText = ResourceText(R.string.virtual_card_last_four, args = lastFour)
                            VirtualCardUiModel(cardId, header, lastFourText)
                        }
                        VirtualCardUnavailable -> null
                    }
                VirtualCardLoaded(virtualCard)
            }
        }
}
