/*
 * Turns card-detail actions into effect streams and turns service results into state results, with
 * the constructor's kind choosing which one a call performs. For LoadCard it fetches the card
 * number and the card status through two dependencies. It maps each stream through a new instance
 * of this factory set to kind 2 or 1, then merges the two streams. Wallet and virtual card loads
 * are mapped by CardDetailsResultMapper instead. Each kind expects one event type, and an event of
 * another type throws ClassCastException.
 */
package app.billing.state

import app.cards.data.CardFound
import app.cards.data.CardNotFound
import app.cards.data.CardNumberError
import app.cards.data.CardNumberFound
import app.cards.data.CardNumberResult
import app.cards.data.CardResult
import app.cards.data.CardStatus
import app.cards.model.CardNumberUiModel
import app.cards.model.CardStatusUiModel
import app.reactive.FunctionAdapter
import app.reactive.Stream
import app.reactive.operators.MapStream
import app.text.ResourceText
import app.text.TextFactory
import app.ui.banner.BannerStyle
import app.ui.banner.BannerUiModel
import app.ui.error.ErrorMessage
import com.selvenia.android.R

class CardDetailsEffectFactory(
    @JvmField val dependencies: OperatorsProvider,
    @JvmField val kind: Int,
) : Function1<Any?, Any> {
    /**
     * Kinds 1 to 3 return a result object directly, while kinds 4, 5 and every other value return
     * a stream.
     */
    override fun invoke(event: Any?): Any =
        when (kind) {
            // This branch accepts no value.
            0 -> event as Nothing
            1 -> {
                val result = event as CardResult
                val status =
                    when (result) {
                        is CardFound -> {
                            val card = result.card
                            // A card is inactive only when it has a status other than ACTIVE; a
                            // null status counts as active, so it gives false.
                            val isInactive =
                                when (card.status) {
                                    null, CardStatus.ACTIVE -> false
                                    else -> true
                                }
                            CardStatusUiModel(isInactive, card.isLocked)
                        }
                        is CardNotFound -> null
                    }
                // CardNotFound still produces CardStatusLoaded, only carrying null instead of a
                // status model.
                CardStatusLoaded(status)
            }
            2 -> {
                val result = event as CardNumberResult
                when (result) {
                    is CardNumberFound -> {
                        val details = result.details
                        CardNumberLoaded(CardNumberUiModel(details.number, details.expiration))
                    }
                    is CardNumberError -> {
                        // Every CardNumberError gives the same fixed message with a null second
                        // value, whatever the failure was.
                        val message = TextFactory.text(R.string.we_cant_process_this_atm)
                        CardNumberFailed(ErrorMessage(message, null))
                    }
                }
            }
            3 -> {
                event as ShowSecurityInfo
                val text = ResourceText(R.string.card_controls_security)
                SecurityInfoLoaded(BannerUiModel(text, BannerStyle.INFO, true))
            }
            4 -> {
                val action = event as LoadCard
                val cardId = action.cardId
                // Both lookups use the same cardId; the number comes from the service dependency
                // and the status from the config dependency.
                val numberSource = dependencies.service.i(cardId).toStream()
                // The per-item mappers are this class with kinds 2 and 1, so changing those
                // branches also changes what LoadCard emits.
                val numberMapper = CardDetailsEffectFactory(dependencies, 2)
                val numberAdapter = FunctionAdapter(27, numberMapper)
                val numberResults = MapStream(numberSource, numberAdapter, 1)
                val statusSource = dependencies.config.k(cardId).toStream()
                val statusMapper = CardDetailsEffectFactory(dependencies, 1)
                val statusAdapter = FunctionAdapter(28, statusMapper)
                // The merged stream carries both the number result and the status result, so
                // consumers should not depend on one arriving before the other.
                Stream.merge(numberResults, MapStream(statusSource, statusAdapter, 1))
            }
            5 -> {
                val action = event as LoadWalletCard
                val source = dependencies.messenger.getWalletCard(action.cardId).toStream()
                // The action is handed to the mapper, which reads the cardId back from it when
                // building the wallet model.
                val mapper = CardDetailsResultMapper(dependencies, action, 0)
                val adapter = FunctionAdapter(29, mapper)
                MapStream(source, adapter, 1)
            }
            else -> {
                // Every kind outside 0 to 5 lands here, so any unexpected kind is treated as a
                // virtual card load and casts the event to LoadVirtualCard.
                val action = event as LoadVirtualCard
                val source = dependencies.helper.m(action.cardId).toStream()
                val mapper = CardDetailsResultMapper(dependencies, action, 1)
                // This branch wraps its mapper in ResultMapperAdapter, while the other stream
                // branches use FunctionAdapter.
                val adapter = ResultMapperAdapter(0, mapper)
                MapStream(source, adapter, 1)
            }
        }
}
