/*
 * Turns a screen action into a view-model event followed by an analytics call, and serves as a
 * no-argument callback. The kind fixed at construction picks the branch: 0 sends the dismissal
 * event, and any other value sends a toggle event carrying true.
 */
package app.otp

import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import com.selvenia.feature.mfa.ui.screens.otp.OtpViewModel
import kotlin.jvm.internal.Lambda
import app.reflect2.Gk
import app.reflect2.Kk
import app.reflect2.kT
import app.reflect2.uy_2

/**
 * Dispatches a screen event to the view model and tracks it, the event chosen by [kind].
 */
class OtpNavigationAction(
    @JvmField val viewModel: OtpViewModel,
    @JvmField val navigator: EventSender,
    @JvmField val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    fun dispatchNavigation() {
        val properties = emptyMap<String, Any>()
        // The view model is told first, then the tracker. The navigator must be an
        // AnalyticsTracker, or the cast throws ClassCastException after the event has already been
        // dispatched.
        when (kind) {
            0 -> {
                viewModel.dispatch(OtpScreenEvent.DISMISSED)
                (navigator as AnalyticsTracker).track(
                    Gk.xM("", (uy_2.hM() xor 0xffffc6e4.toInt()).toShort()),
                    properties
                )
            }

            else -> {
                viewModel.dispatch(OtpToggleEvent(true))
                val tracker = navigator as AnalyticsTracker
                val seed = kT.hM()
                tracker.track(
                    Kk.ZM("", ((14790.inv() and seed) or (seed.inv() and 0x39c6)).toShort()),
                    properties
                )
            }
        }
    }

    override fun invoke() {
        dispatchNavigation()
    }
}
