/*
 * A function reference whose invoke casts its bound receiver to DefaultDisclosuresStateMapper and
 * returns that mapper's result for the intent.
 */
package app.disclosures

import app.function.Function1
import kotlin.jvm.internal.h_2

class DisclosuresFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : h_2(arity, receiver, owner, name, signature, flags),
    Function1<DisclosureIntent, Any?> {
    override fun invoke(p1: DisclosureIntent): Any? = (receiver as DefaultDisclosuresStateMapper).map(p1)
}
