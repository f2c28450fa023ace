/*
 * Turns each virtual card screen event into the state update or side effect it calls for. Each
 * behaviour is a separate instance kept in the companion object, and the integer id picks the
 * branch in invoke. Each branch casts its argument to one event type, so an argument of any other
 * type throws on the cast.
 */
package app.data2

import app.feedback.CopyFeedback
import app.icon.IconSpec
import app.navigation.NavigateBack
import app.navigation.NavigateTo
import app.text.resourceText
import app.toast.ToastModel
import app.toast.ToastType
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda

/**
 * Maps virtual card events to their effects; [id] selects which mapping an instance performs.
 */
class VirtualCardActions(val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Any id outside 0 to 5 falls to the else branch, so id 6 and any out-of-range id both produce
     * the copy feedback.
     */
    override fun invoke(p1: Any?): Any? { return when (id) {
        0 -> {
            // The cast only checks the event type, and every reset yields the same EmptyState.
            p1 as ResetAction
            EmptyState
        }
        1 -> {
            val a = p1 as OpenDetails
            e90.j_2.r(NavigationEffect(NavigateTo(a.route)))
        }
        2 -> {
            val a = p1 as SheetDismissed
            if (a.closeScreen) {
                // When the screen is closing, the sheet is cleared and then navigation goes back,
                // passed together as two effects; otherwise only the sheet is cleared.
                e90.j_2.q(UpdateSheet(null), NavigationEffect(NavigateBack()))
            } else {
                e90.j_2.r(UpdateSheet(null))
            }
        }
        3 -> {
            val a = p1 as CardRouteResult
            when (a) {
                CardRouteResult.Close -> NavigationEffect(NavigateBack())
                // Stay still produces a navigation effect, but one that carries no command.
                CardRouteResult.Stay -> NavigationEffect(null)
            }
        }
        4 -> {
            val a = p1 as NavigationRequested
            NavigationEffect(a.command)
        }
        5 -> {
            val a = p1 as SheetChanged
            UpdateSheet(a.sheet)
        }
        else -> {
            val a = p1 as DetailsCopied
            // The toast gets a checkmark icon, the copied-details text, Success type and a 6000L
            // duration argument, and it travels with the copied value.
            FeedbackEffect(
                CopyFeedback(
                    ToastModel(
                        IconSpec(R.drawable.checkmark_circle),
                        resourceText(R.string.virtual_card_details_copied),
                        ToastType.Success,
                        6000L
                    ),
                    a.copiedValue
                )
            )
        }
    } }

    companion object {
        /**
         * Each instance's behaviour is set by its id alone: 0 maps ResetAction, 1 OpenDetails, 2
         * SheetDismissed, 3 CardRouteResult, 4 NavigationRequested, 5 SheetChanged and 6
         * DetailsCopied.
         */
        @JvmField val CloseDetails = VirtualCardActions(0)
        @JvmField val ShowDetails = VirtualCardActions(1)
        @JvmField val ContinueCard = VirtualCardActions(2)
        @JvmField val CardRoute = VirtualCardActions(3)
        @JvmField val CopyDetails = VirtualCardActions(4)
        @JvmField val DismissSheet = VirtualCardActions(5)
        @JvmField val ShowCopiedFeedback = VirtualCardActions(6)
    }

}
