/*
 * Adapts a three-argument call to RequestTracer.proceed by casting its arguments to an interceptor
 * chain, a request and a string, and returns whatever proceed returns.
 */
package app.crypto2

import app.function.Function3
import app.http3.RequestTracer
import okhttp3.Interceptor
import okhttp3.Request

class ProceedFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : kotlin.jvm.internal.h_2(arity, receiver, owner, name, signature, flags), Function3 {

    /**
     * An argument of any other type throws ClassCastException before proceed runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val chain = p1 as Interceptor.Chain
        val request = p2 as Request
        val s = p3 as String
        return RequestTracer.proceed(chain, request, s)
    }
}
