/*
 * Emits one value into the given collector, suspending until the collector has handled it.
 */
package app.flow5

import kotlinx.coroutines.flow.FlowCollector

object FlowEmitReference { suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) { collector.emit(value) } }
