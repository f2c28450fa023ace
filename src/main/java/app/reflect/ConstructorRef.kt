/*
 * Maps a reflected Constructor to a new ActivityDelegate, and reports ActivityDelegate as its
 * owner with an empty name and signature.
 */
package app.reflect

import java.lang.reflect.Constructor
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

internal object ConstructorRef : FunctionReference(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        // An argument of any other type throws ClassCastException here.
        p0 as Constructor<*>
        val constructor = p0
        val activityCompat =
            ActivityDelegate(constructor)
        return activityCompat
    }

    override fun getOwner(): KDeclarationContainer = ActivityDelegate::class

    override val name: String
        get() = ""

    override fun getSignature(): String = ""
}
