package app.init

import app.payload.Payload

// Wraps the given Int in a Payload.
object InitLambda : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        val key = p1 as Int
        return Payload(key)
    }
}
