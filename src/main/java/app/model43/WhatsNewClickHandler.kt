/*
 * Dispatches one fixed event to the What's New view model when invoked and returns Unit. An index
 * of 0 sends NoneValue.instance, and any other index sends DeletedMarker.instance.
 */
package app.model43

import app.function.Function0
import app.task.StateViewModel
import com.selvenia.us.feature.whatsnew.ui.screens.whatsnew.WhatsNewViewModel
import kotlin.jvm.internal.Lambda

class WhatsNewClickHandler(
    val viewModel: WhatsNewViewModel,
    val index: Int,
) : Lambda<Unit>(0), Function0<Any> {

    override fun invoke(): Any {
        val UNIT = Unit
        val ex = NoneValue.instance
        val v = DeletedMarker.instance
        val vm: StateViewModel = viewModel
        val current = index
        // Both outer branches run the same inner choice, so only whether index is 0 affects which
        // event is dispatched.
        when (current) {
            0 -> {
                when (current) {
                    0 -> vm.dispatch(ex)
                    else -> vm.dispatch(v)
                }
                return UNIT
            }
            else -> {
                when (current) {
                    0 -> vm.dispatch(ex)
                    else -> vm.dispatch(v)
                }
                return UNIT
            }
        }
    }
}
