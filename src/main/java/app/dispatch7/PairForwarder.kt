/*
 * Wraps a bound receiver as a two-argument function reference that forwards each call to it.
 */
package app.dispatch7

import app.function.Function2
import app.callbacks.Combiner
import kotlin.jvm.internal.FunctionReferenceImpl

class PairForwarder(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : Function2<Any, Any, Any>, FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
) {
    override fun invoke(p1: Any, p2: Any): Any {
        // Throws ClassCastException if the bound receiver is not a Combiner.
        return (receiver as Combiner).combine(p1, p2)
    }
}
