/*
 * Keeps only the latest value in progress. Each emit cancels the previous job with
 * CancelSignal(6), joins it, then launches ProducerEmitCoroutine for the new value in the given
 * scope.
 */
package app.flow5

import app.signals.CancelSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class DelayedEmitCollector(val jobRef: Ref.ObjectRef<Job?>, val scope: CoroutineScope, val target: CardSession, val source: FlowCollector<Any?>) : FlowCollector<Any?> { override suspend fun emit(value: Any?) { val job = jobRef.element; if (job != null) { job.cancel(CancelSignal(6)) }
        // The previous job is cancelled and awaited before the next value is handled.
        job?.join()
        // UNDISPATCHED starts the new coroutine at once in the emitter's thread, up to its first
        // suspension.
        jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { ProducerEmitCoroutine(target, source, value, null).invoke(this) } } }
