/*
 * Forwards each string it receives to the receiver's `onInput`. The receiver must be an
 * `InputHandlerImpl`, or the cast fails.
 */
package app.state

import input.InputHandlerImpl
import kotlin.jvm.internal.FunctionReferenceImpl

class StringDecoder(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Unit {
    override fun invoke(p1: String) {
        (receiver as InputHandlerImpl).onInput(p1)
    }
}
