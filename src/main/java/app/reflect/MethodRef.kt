/*
 * Maps a reflected Method to a new MethodHolder, and reports MethodHolder as its owner with an
 * empty name and signature.
 */
package app.reflect

import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal object MethodRef : FunctionReference(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        // An argument of any other type throws ClassCastException here.
        p0 as Method
        val method = p0
        val methodDescriptor =
            MethodHolder(method)
        return methodDescriptor
    }

    override fun getOwner(): KDeclarationContainer = MethodHolder::class

    override val name: String
        get() = ""

    override fun getSignature(): String = ""
}
