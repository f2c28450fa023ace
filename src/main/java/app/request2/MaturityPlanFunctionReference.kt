/*
 * A one-argument function reference that hands its argument to the bound receiver's resolve and
 * returns that result unchanged.
 */
package app.request2

import kotlin.jvm.internal.FunctionReferenceImpl

class MaturityPlanFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // An argument that is not a StringOption, or a receiver that is not a
        // MaturityDestinationActionResolver, makes the call throw.
        val option = p1 as StringOption
        return (receiver as MaturityDestinationActionResolver).resolve(option)
    }
}
