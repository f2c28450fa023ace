/*
 * A zero-argument action that reads fontStyle from the layout state. When fontStyle is not null,
 * it wraps it in a TextEvent and dispatches that to the view model; when it is null, nothing
 * happens. Every index value takes the same path.
 */
package app.virtualcard

import app.layout4.LayoutSpec
import com.selvenia.feature.cards.ui.screens.virtualcard.JazzVirtualCardViewModel
import kotlin.jvm.internal.Lambda

internal class PendingTokenAction(
    val state: LayoutSpec,
    val viewModel: JazzVirtualCardViewModel,
    val index: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> emitPendingToken()
            else -> emitPendingToken()
        }
    }

    fun emitPendingToken() {
        when (index) {
            // The safe calls stop the chain on null, so no event is built or sent.
            0 -> state.fontStyle?.let(::TextEvent)?.let { event ->
                viewModel.dispatch(event)
            }
            else -> state.fontStyle?.let(::TextEvent)?.let { event ->
                viewModel.dispatch(event)
            }
        }
    }
}
