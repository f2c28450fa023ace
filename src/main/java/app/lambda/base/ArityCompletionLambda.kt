/*
 * Keeps a fixed arity next to an optional continuation passed to the superclass, and changes only
 * how the object prints.
 */
package app.lambda.base

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.y_2

abstract class ArityCompletionLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ha0.c_2(completion), FunctionBase<Any?> {

    override fun toString(): String {
        // With no completion, the text comes from y_2.a.h applied to this object; otherwise the
        // superclass text is kept.
        if (completion == null) {
            val value3 = y_2.a.h(this)
            return value3
        }
        return super.toString()
    }
}
