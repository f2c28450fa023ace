/*
 * Predicate that accepts a callback only when it is a FallbackCallback, and INSTANCE gives callers
 * one shared arity-1 instance.
 */
package app.alerts.cache2

import app.coroutines.BaseCallback
import app.coroutines.FallbackCallback
import kotlin.jvm.internal.Lambda

class ResultTypeCheck(arity: Int) : Lambda<Boolean>(arity), (BaseCallback) -> Boolean {
    companion object {
        @JvmField val INSTANCE: ResultTypeCheck = ResultTypeCheck(1)
    }

    override fun invoke(callback: BaseCallback): Boolean {
        return callback is FallbackCallback
    }
}
