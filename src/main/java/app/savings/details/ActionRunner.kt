/*
 * Runs one screen action in a fixed order: it records an analytics event, passes the state's
 * primary or secondary text to messages, then launches on tracker.
 */
package app.savings.details

import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.flow25.ScopedMutex
import androidx.compose.ui.platform.d1_2
import app.cards.ui.p3_2

class ActionRunner(
    val navigator: EventSender,
    val messages: d1_2,
    val tracker: ScopedMutex,
    val holder: p3_2<ScreenState>,
    val operation: Int
) : Function0<Unit> {

    override fun invoke() {
        when (operation) {
            0 -> execute()
            else -> execute()
        }
    }

    fun execute() {
        val noProperties = ca0.x_2.b
        when (operation) {
            0 -> {
                (navigator as AnalyticsTracker).track("", noProperties)
                // The text is read from holder when the action runs, so it reflects the latest
                // state. Operation 0 picks primaryText; any other value picks secondaryText.
                messages.c(y1.e_2(holder.value.primaryText, null, 6))
                tracker.launch(com.launchdarkly.sdk.android.o0_2.i0(), false)
            }
            else -> {
                (navigator as AnalyticsTracker).track("", noProperties)
                messages.c(y1.e_2(holder.value.secondaryText, null, 6))
                tracker.launch(com.launchdarkly.sdk.android.o0_2.i0(), false)
            }
        }
    }
}
