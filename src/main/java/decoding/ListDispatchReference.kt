/*
 * A function reference that stores each received list into its receiver, which must be a
 * ValueHolder or the cast throws.
 */
package decoding

import app.reflect2.ValueHolder
import kotlin.jvm.internal.h_2

class ListDispatchReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : h_2(arity, receiver, owner, name, signature, flags), (List<*>) -> Unit {
    override fun invoke(a: List<*>) {
        (receiver as ValueHolder).set(a)
    }
}
