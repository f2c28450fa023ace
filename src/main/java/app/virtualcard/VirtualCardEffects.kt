/*
 * Turns a screen event into its effect, and kind chooses which one: a fixed view state, a dialog
 * change, or a stream of results from the card controller. The streaming branches wrap their work
 * between LoadingResult.Started and LoadingResult.Finished, so loading covers the whole request.
 * Kind 2 runs the card mutation through the repository chain and passes each outcome to
 * VirtualCardLoader, which either reloads the card or reports an error.
 */
package app.virtualcard

import com.selvenia.android.R
import app.api.ApiClient
import app.cards2.CardDispatchLambda
import app.cards2.CardInfoProvider
import app.cardrepo.CardRepository
import app.cardrepo.CardRepositoryAction
import app.cardrepo.CardRepositoryMapper
import app.cardrepo.mapping.ResponseMapping
import app.clause.Section
import app.dialogs.ConfirmDialogModel
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import app.lambdas.InteractorLambda
import app.remote.RemoteSource
import app.requests.CardMutation
import app.requests.input.CardMutationInput
import app.session.SessionProvider
import app.screen.RequestContext
import app.stream.chain.ChainedSource
import app.stream.handled.HandledSource
import app.stream.merge.FlatMappedSource
import app.stream.single.MappedSource
import app.streamext.withDefaults
import app.text.textOf

class VirtualCardEffects(
    val controller: VirtualCardController,
    val kind: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                controller.cardInfoProvider as CardInfoProvider
                return ServiceBinding(
                    value = LabeledConfig(
                        label = Section(R.string.virtual_card),
                        value = SubtitleLabel,
                        hasAsterisk = true,
                    )
                )
            }
            1 -> {
                controller.cardInfoProvider as CardInfoProvider

                // This is a DialogState with no model, the same value VirtualCardLoader emits
                // after a mutation.
                return DialogState(null)
            }
            2 -> {
                p1 as ConfirmationMessage
                val interactor = controller.interactor
                val cardId = p1.cardId
                val detailsId = p1.detailsId
                val repository = interactor.repository as CardRepository
                val dataSource = repository.dataSource as androidx.appcompat.widget.x_2
                val remoteSource = dataSource.c as RemoteSource
                dataSource.d as SessionProvider
                // The mutation is addressed by both the card id and the detailsId taken from the
                // confirmation message.
                val input = CardMutationInput(cardId, detailsId)
                val mutation = CardMutation(input)
                val response = (remoteSource.api as ApiClient).execute(mutation)
                // The response passes through ResponseMapping with the data source, then
                // CardRepositoryMapper with the repository cache, then HandledSource with
                // CardRepositoryAction on the same cache, and InteractorLambda maps the result
                // last.
                val mapped = MappedSource(response, ResponseMapping(dataSource, 7), 0)
                val cache = repository.cache
                val handled = HandledSource(
                    withDefaults(MappedSource(mapped, CardRepositoryMapper(9, cache), 1)),
                    CardRepositoryAction(cache, 3),
                    null,
                    1,
                )
                val results = MappedSource(handled, InteractorLambda(25, interactor), 1)
                // Each mapped result goes to VirtualCardLoader kind 1, which keeps the original
                // message so it knows which card to reload.
                return FlatMappedSource(2, results, VirtualCardLoader(controller, p1, 1))
            }
            3 -> {
                controller.cardInfoProvider as CardInfoProvider
                // Opens the reset-card confirmation, with title, description, confirm and cancel
                // texts, and the last flag set to true.
                return DialogState(
                    ConfirmDialogModel(
                        textOf(R.string.virtual_card_details_reset_card_popup_title),
                        textOf(R.string.virtual_card_details_reset_card_popup_description),
                        textOf(R.string.virtual_card_details_reset_card_popup_confirm_button),
                        textOf(R.string.virtual_card_details_reset_card_popup_cancel_button),
                        true,
                    )
                )
            }
            4 -> {
                p1 as ReloadEvent
                // A reload needs both virtualCard and tracking; if either is null this throws
                // before any stream is built.
                val virtualCard = p1.virtualCard!!
                val tracking = p1.tracking!!

                // Details are revealed with the first flag fixed to true.
                return controller.revealDetails(true, p1.cardMessage, virtualCard, tracking)
                    .startWith(RequestContext.just(LoadingResult.Started))
                    .concatWith(RequestContext.just(LoadingResult.Finished))
            }
            5 -> {
                p1 as RefreshEvent
                val savedCard = p1.savedCard
                // Without a saved card, details are fetched again using the event's showCvv. With
                // a saved card, the saved number and CVV are reused as one result with no loading
                // markers, and both must then be non-null.
                val message = if (savedCard == null) {
                    controller.revealDetails(
                        p1.showCvv, p1.cardMessage, p1.virtualCard, p1.tracking,
                    )
                        .startWith(RequestContext.just(LoadingResult.Started))
                        .concatWith(RequestContext.just(LoadingResult.Finished))
                } else {
                    RequestContext.just(
                        (controller.cardInfoProvider as CardInfoProvider).savedDetailsResult(
                            savedCard, p1.savedCardNumber!!, p1.savedCvv!!, p1.tracking, p1.showCvv,
                        )
                    )
                }
                return message
            }
            else -> {
                p1 as NoticeEvent
                // Loads the card by id, then chains each loaded card through CardDispatchLambda
                // along with the notice event.
                val observable = controller.cardLoader.loadCard(p1.cardId).toObservable()

                return ChainedSource(observable, CardDispatchLambda(5, controller, p1), 1)
                    .startWith(RequestContext.just(LoadingResult.Started))
                    .concatWith(RequestContext.just(LoadingResult.Finished))
            }
        }
    }
}
