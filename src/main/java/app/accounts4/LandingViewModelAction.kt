/*
 * Either dispatches a fixed run of seven events to the view model or returns its valueState,
 * depending on flags.
 */
package app.accounts4

import com.selvenia.poc.feature.accounts.ui.screens.landing.LandingViewModel

class LandingViewModelAction(
    @JvmField val viewModel: LandingViewModel,
    @JvmField val flags: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
        when (flags) {
            // The seven dispatches run in this order, and the call yields Unit.
            0 -> viewModel.run {
                dispatch(LabelHidden)
                dispatch(Loading)
                dispatch(Empty)
                dispatch(Paused)
                dispatch(LabelDefault)
                dispatch(LabelEmpty)
                dispatch(LabelNone)
                Unit
            }
            else -> viewModel.valueState
        }
}
