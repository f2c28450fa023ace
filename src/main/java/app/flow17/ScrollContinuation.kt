/*
 * Holds the frame for Extensions.awaitInput, with fields for two handlers, two EventScopes, a w_2
 * holder, the resumed result and label. On resume it stores the result, sets label's sign bit to
 * mark re-entry, and calls awaitInput again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow17

import app.dispatch6.EventScope
import app.util.Extensions
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ScrollContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField
    var firstHandler: Function1<*, *>? = null

    @JvmField
    var secondHandler: Function1<*, *>? = null

    @JvmField
    var firstScope: EventScope? = null

    @JvmField
    var secondScope: EventScope? = null

    @JvmField
    var holder: kotlin.jvm.internal.w_2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return Extensions.awaitInput(null, null, 0L, null, this)
    }
}
