/*
 * Provides coroutine helpers: a continuation that stores each resumed result and calls f3_2.y1
 * again with itself, two fold operators over context elements, and a mapper that narrows an
 * element to one of two types or null.
 */
package app.compose.util

import com.google.android.gms.internal.measurement.f3_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class DelayContinuation(completion: Continuation<Any?>?) : ha0.c_2(completion) {
    var label: Int = 0
    var result: Any? = null
    var ref: kotlin.jvm.internal.x_2? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // flags the label before re-entering the suspending call
        this.label = label or Int.MIN_VALUE
        return f3_2.y1(0L, null, this)
    }
}
object BinaryOperators {
    val PLUS: (CoroutineContext, CoroutineContext.Element) -> CoroutineContext = { acc, element -> acc.plus(element) }
    /**
     * Ignores the element and returns the accumulator unchanged, so a fold with it yields its
     * initial value.
     */
    val AND: (Boolean, CoroutineContext.Element) -> Boolean = { acc, element -> acc }
}
class TypeCastMapper(val kind: Int) : Lambda<Any?>(1), (CoroutineContext.Element) -> Any? {
    override fun invoke(p1: CoroutineContext.Element): Any? {
        return when (kind) {
            // Safe cast: an element of another type gives null rather than an exception.
            0 -> p1 as? StyleHolder
            else -> p1 as? DerivedCallback
        }
    }
    companion object {
        val IS_WRAPPER = TypeCastMapper(0)
        val IS_ELEMENT = TypeCastMapper(1)
    }
}
