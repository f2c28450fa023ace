package app.biometrics

import base.VoidResult

import codec3.Fn1
import codec3.Fn2

import kotlin.jvm.internal.h_2

import model.BiometricsResult

class ListenerFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : h_2(arity, receiver, owner, name, signature, flags), Fn2<Any?, Any?, Any?> {
    // Forwards the result to the wrapped listener; the second argument is not used.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = p1 as BiometricsResult
        (receiver as Fn1<BiometricsResult, Any?>).invoke(result)
        return VoidResult.INSTANCE
    }
}
