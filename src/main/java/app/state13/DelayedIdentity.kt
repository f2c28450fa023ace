/*
 * Returns its string argument unchanged after blocking the calling thread for the given
 * milliseconds.
 */
package app.state13

import app.function.Function2
import app.auth.ActionDispatcher
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.FunctionReferenceImpl

class DelayedIdentity(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : Function2<String, Number, String>, FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
) {
    override fun invoke(value: String, delayMillis: Number): String {
        // toLong truncates fractional delays, so 2.9 becomes 2 milliseconds, and a zero or
        // negative value makes sleep return at once.
        val millis = delayMillis.toLong()
        // fails when the bound receiver is missing
        (receiver as ActionDispatcher).javaClass
        TimeUnit.MILLISECONDS.sleep(millis)
        return value
    }
}
