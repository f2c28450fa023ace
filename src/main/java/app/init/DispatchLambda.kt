package app.init

import app.cache5.ValueSlot
import app.payload.Payload

// Bound reference that stores the payload in its receiver.
class DispatchLambda(private val receiver: Any?) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        val p = p1 as Payload
        (receiver as ValueSlot).store(p)
    }
}
