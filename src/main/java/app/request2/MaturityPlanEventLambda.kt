/*
 * A zero-argument callback bound to a MaturityPlanViewModel that sends it NoneOption.DEFAULT when
 * invoked.
 */
package app.request2

import com.selvenia.us.feature.savings.ui.screens.maturityplan.MaturityPlanViewModel

import kotlin.jvm.internal.Lambda

class MaturityPlanEventLambda(
    val viewModel: MaturityPlanViewModel,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Whatever kind holds, each branch dispatches the same NoneOption.DEFAULT event to the view
     * model exactly once and then returns Unit, so callers get no value back.
     */
    override fun invoke(): Any? {
        val result = Unit
        val viewModel = this.viewModel
        val event = NoneOption.DEFAULT
        val kind = this.kind
        when (kind) {
            0 -> {
                when (kind) {
                    0 -> viewModel.dispatch(event)
                    else -> viewModel.dispatch(event)
                }
                return result
            }
            else -> {
                when (kind) {
                    0 -> viewModel.dispatch(event)
                    else -> viewModel.dispatch(event)
                }
                return result
            }
        }
    }
}
