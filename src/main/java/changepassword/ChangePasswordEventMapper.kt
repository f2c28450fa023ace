/*
 * Adapts a function reference into a (LevelCode) -> Any? lambda. Each call casts the bound
 * receiver to FragmentManagerHost and returns whatever its handle returns for the event.
 */
package changepassword

import kotlin.jvm.internal.FunctionReferenceImpl

import app.amount.LevelCode

/** Bound reference to [FragmentManagerHost.handle]. */
class ChangePasswordEventMapper(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), (LevelCode) -> Any? {
    override fun invoke(event: LevelCode): Any? {
        return (boundReceiver as FragmentManagerHost).handle(event)
    }
}
