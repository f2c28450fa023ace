/*
 * Maps a reflected Field to a new StyleHolder, and reports StyleHolder as its owner with an empty
 * name and signature.
 */
package app.reflect

import java.lang.reflect.Field
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal object FieldRef : FunctionReference(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        // An argument of any other type throws ClassCastException here.
        p0 as Field
        val field = p0
        val styledParam = StyleHolder(field)
        return styledParam
    }

    override fun getOwner(): KDeclarationContainer = StyleHolder::class

    override val name: String
        get() = ""

    override fun getSignature(): String = ""
}
