/*
 * A zero-argument callback bound to the view model: kind 0 dispatches Marker.PRIMARY and returns
 * Unit, and any other kind returns the current valueState cast to Settings2.
 */
package app.milarel

import com.selvenia.feature.cards.ui.screens.milarel.JazzMilaRelViewModel

class MilaRelLambda(
                        private val viewModel: JazzMilaRelViewModel,
                                    private val kind: Int,
                                    ) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                viewModel.dispatch(Marker.PRIMARY)
                Unit
            }
            else -> {
                viewModel.valueState.value as Settings2
            }
        }
    }
}
