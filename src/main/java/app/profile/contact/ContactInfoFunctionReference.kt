/*
 * Function reference whose invoke casts its argument to Boolean and wraps it in a ToggleState; an
 * argument that is not a Boolean throws on the cast.
 */
package app.profile.contact

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that wraps a boolean into a [ToggleState].
 */
class ContactInfoFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val a = p1 as Boolean
        return ToggleState(a)
    }
}
