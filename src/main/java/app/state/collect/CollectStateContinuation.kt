/*
 * Continuation for StateCollectors.collectState that keeps lifecycleOwner, collectState and label
 * across suspension; each resume stores the result, sets the sign bit of label and re-enters
 * collectState with itself.
 */
package app.state.collect

import androidx.lifecycle.o_2
import app.state.StateCollectors
import kotlin.jvm.internal.x_2

class CollectStateContinuation(completion: fa0.e_2<Any?>?) : ha0.c_2(completion) {
    @JvmField
    var lifecycleOwner: o_2? = null

    @JvmField
    var collectState: x_2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return StateCollectors.collectState(null, this)
    }
}
