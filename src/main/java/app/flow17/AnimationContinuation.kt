/*
 * Holds the frame for Descriptor.settle: on resume it records the result, sets label's sign bit so
 * settle treats the call as a resumption, and re-enters settle with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow17

import app.core2.Descriptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AnimationContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField
    var velocity: kotlin.jvm.internal.u_2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return Descriptor.settle(null, 0.0F, null, this)
    }
}
