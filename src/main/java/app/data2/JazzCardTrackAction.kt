/*
 * A no-argument callback that dispatches Event2 carrying the enabled flag to the given view model
 * each time it is invoked.
 */
package app.data2

import com.selvenia.feature.cards.ui.screens.track.JazzCardTrackViewModel

internal class JazzCardTrackAction(private val viewModel: JazzCardTrackViewModel,
                                   private val enabled: Boolean,
                                   private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        viewModel.dispatch(Event2(enabled))
    }
}
