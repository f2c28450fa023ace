/*
 * Zero-argument callback holding a savings view model and an id. Invoking it dispatches the shared
 * FundingEvent to the model as a StateViewModel and returns Unit.
 */
package app.wellezo.effects

import app.task.StateViewModel
import com.selvenia.us.feature.savings.ui.screens.wellezo.WelleZoViewModel
import kotlin.jvm.internal.Lambda

class BestAccountAction(
    model: WelleZoViewModel,
    id: Int
) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField
    val id: Int = id

    @JvmField
    val viewModel: WelleZoViewModel = model

    override fun invoke(): Any? {
        val unit = Unit
        val model: StateViewModel = this.viewModel
        val event = FundingEvent.instance
        val id = this.id
        // Both outer branches and both inner branches dispatch the same event, so the id never
        // changes what is sent.
        when (id) {
            0 -> {
                when (id) {
                    0 -> model.dispatch(event)
                    else -> model.dispatch(event)
                }
                return unit
            }
            else -> {
                when (id) {
                    0 -> model.dispatch(event)
                    else -> model.dispatch(event)
                }
                return unit
            }
        }
    }
}
