/*
 * Collects the session's flow through a DelayedEmitCollector that forwards values to the given
 * collector.
 */
package app.flow5

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

/**
 * A fresh empty job holder per call is shared by all emissions of this collection.
 */
class CollectSuspendLambda(val target: CardSession, val source: FlowCollector<Any?>) { suspend operator fun invoke(scope: CoroutineScope) { val job = Ref.ObjectRef<Job?>(); target.flow.collect(DelayedEmitCollector( job, scope, target, source )) } }
