/*
 * Tracks result listeners as a map from each listener to a job. addResultListener wraps the
 * listener in ListenerFunctionRef, calls it for each listenerFlow item via onEach, launches that
 * in scope and stores the returned job as the map value; removeResultListener cancels it. Both
 * lock on the instance, so checking and updating the map never interleave. dispatchResult takes no
 * lock and hands a DispatchResultTask carrying the event to f3_2.P0 with scope.
 */
package app.biometrics

import androidx.lifecycle.LifecycleCoroutineScopeImpl

import com.google.android.gms.internal.measurement.f3_2

import codec3.Fn1

import kotlin.jvm.internal.i_2

import kotlinx.coroutines.flow.w0_2
import kotlinx.coroutines.flow.z0_2

import model.BiometricsEvent
import model.BiometricsResult

import tasks.Task
import tasks.TaskScope

import util.Support

class BiometricsListenerRegistry(
    val resultFlow: w0_2<Any?>,
    listenerFlow: w0_2<Any?>,
    listeners: LinkedHashMap<Any?, Any?>,
    scope: LifecycleCoroutineScopeImpl,
) : BiometricsResultSource {
    val listenerFlow: z0_2<Any?> = listenerFlow
    val listeners: MutableMap<Any?, Any?> = listeners
    val scope: TaskScope = scope

    // Each listener gets its own collecting job, kept until it is removed.
    override fun addResultListener(listener: Fn1<BiometricsResult, Any?>) {
        synchronized(this) {
            // A listener already registered keeps its first job; adding it again does nothing.
            if (listeners.get(listener) == null) {
                listeners.put(listener, Support.launchIn(Support.onEach(ListenerFunctionRef(2, listener, i_2::class.java, "suspendConversion0", "addResultListener\$lambda\$0\$suspendConversion0(Lkotlin/jvm/functions/Function1;Lcom/example/core/biometrics/model/BiometricsResult;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), listenerFlow), scope))
            }
        }
    }

    override fun dispatchResult(result: BiometricsEvent) {
        val task = DispatchResultTask(this, result, null)
        f3_2.P0(scope, null, 0, task, 3)
    }

    override fun removeResultListener(listener: Fn1<BiometricsResult, Any?>) {
        synchronized(this) {
            // Removing an unregistered listener finds no job and does nothing.
            val job = listeners.remove(listener) as Task?
            if (job != null) {
                job.cancel(null)
            }
        }
    }
}
