package app.lookup5

import app.clause.ComposableFactory
import app.function.Function1
import app.items3.Payload
import kotlin.jvm.internal.FunctionReference

// Bound function reference; the bound receiver is the Payload being looked up.
class ReceiverLookup(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function1<String, Any?> {
    override fun invoke(accessor: String): Any? {
        // The cast throws unless the bound receiver is a non-null Payload; the accessor is
        // forwarded as given.
        return ComposableFactory.lookup(receiver as Payload, accessor)
    }
}
