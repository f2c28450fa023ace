/*
 * Holds child widgets in an array whose used length is widgetCount. Adding to a solver first puts
 * each child into the chain's widget list once, then passes every child to i_2.s with the same
 * arguments.
 */
package layout

import app.layout.solver.ConstraintChain
import kotlin.jvm.internal.i_2

/**
 * Base class for widgets that hold a list of other widgets
 */
abstract class ConstraintWidgetContainer : ConstraintWidget(), SolverAddable {
    var widgets = arrayOfNulls<ConstraintWidget>(4)

    var widgetCount = 0

    override fun updateConstraints() {}

    fun addToSolver(
        i: Int,
        n: ConstraintChain?,
        list: ArrayList<ConstraintChain>?,
    ) {
        for (index in 0 until widgetCount) {
            val widget = widgets[index]
            // The chain must be non-null whenever widgetCount is above zero, or the !! throws.
            val chainList = n!!.widgets
            if (!chainList.contains(widget)) {
                chainList.add(widget)
            }
        }
        for (index in 0 until widgetCount) {
            i_2.s(widgets[index], i, list, n)
        }
    }
}
