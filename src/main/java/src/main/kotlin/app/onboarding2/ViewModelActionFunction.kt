/*
 * Dispatches an onboarding intent to the stored view model when called with no arguments. Variant
 * 0 sends the continue intent and any other value sends the skip intent, then ba0.u_2.a is
 * returned.
 */
package app.onboarding2

import com.selvenia.feature.cards.ui.screens.onboarding.JazzOnboardingViewModel
import kotlin.jvm.internal.Lambda

class ViewModelActionFunction(
    @JvmField val viewModel: JazzOnboardingViewModel?,
    @JvmField val variant: Int,
) : Lambda<Any?>(0),
    oa0.a_2<Any?> {
    override fun invoke(): Any? {
        val unit = ba0.u_2.a
        val a = JazzOnboardingContinueIntent.instance
        val b = JazzOnboardingSkipIntent.instance
        // A null viewModel throws here, after both intent instances are read, so nothing is
        // dispatched.
        val c = this.viewModel!!
        val variant = this.variant
        when (variant) {
            0 -> {
                when (variant) {
                    0 -> c.dispatch(a)
                    else -> c.dispatch(b)
                }
                return unit
            }
            else -> {
                when (variant) {
                    0 -> c.dispatch(a)
                    else -> c.dispatch(b)
                }
                return unit
            }
        }
    }
}
