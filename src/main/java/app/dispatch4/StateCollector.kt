/*
 * Runs as a suspend task. It passes a StateLambda over the held state to i_2.I, then calls d on
 * the result with a ValueCollector that holds the animatable and the task scope.
 */
package app.dispatch4

import app.cards.ui.ValueHolder
import app.tasks.TaskScope
import app.ui4.StateLambda
import spring.AnimatedValue

class StateCollector(
    val state: ValueHolder,
    val animatable: AnimatedValue
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(p1: TaskScope) {
        val flow: kotlinx.coroutines.flow.j_2 = kotlin.jvm.internal.i_2.I(StateLambda(state, 8))
        flow.d(ValueCollector(0, animatable, p1))
    }
}
