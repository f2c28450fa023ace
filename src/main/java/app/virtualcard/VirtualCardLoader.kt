/*
 * Handles the outcome of a card mutation for one confirmation message, and kind chooses the step.
 * Kind 1 receives the mutation result: on a ConfirmationMessageBase it reloads the card and passes
 * it to a kind 0 loader, and otherwise it emits an error snackbar and closes the dialog. Kind 0
 * turns the reloaded card into a details result, an empty dialog state and a new confirmation UI
 * state.
 */
package app.virtualcard

import app.cards2.CardInfoProvider
import app.model15.BaseConfig
import app.result.ConfirmationMessageBase
import app.virtualcard.ConfirmationResult
import app.screen.RequestContext
import app.virtualcard.data.ServiceResult

class VirtualCardLoader(
    val controller: VirtualCardController, val message: ConfirmationMessage,
    val kind: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val card = p1 as BaseConfig
                return RequestContext.fromArray(
                    *arrayOf(
                        (controller.cardInfoProvider as CardInfoProvider).detailsResult(message.cardId, card),
                        DialogState(null),
                        ConfirmationUiState(),
                    )
                )
            }
            else -> {
                p1 as ConfirmationResult

                // Only a ConfirmationMessageBase counts as success; any other ConfirmationResult
                // takes the error path.
                return if (p1 is ConfirmationMessageBase) {
                    controller.cardLoader.loadCard(message.cardId).toObservable().flatMap(
                        VirtualCardLoader(controller, message, 0)
                    )
                } else {
                    RequestContext.fromArray(
                        HandleWrapper(
                            ServiceResult(
                                state = null,
                                error = (controller.cardInfoProvider as CardInfoProvider).errorSnackbar(),
                            )
                        ),
                        DialogState(null),
                    )
                }
            }
        }
    }
}
