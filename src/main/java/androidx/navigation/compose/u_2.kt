/*
 * A stateless shared function that maps a StackEntry to its key; any other argument throws
 * ClassCastException.
 */
package androidx.navigation.compose

import app.function.Function1
import kotlin.jvm.internal.Lambda
import nav.StackEntry

class u_2(arity: Int) : Lambda<Any?>(arity), Function1 {

    override fun invoke(o: Any?): Any? = (o as StackEntry).key

    companion object {
        @JvmField
        val INSTANCE = u_2(1)
    }
}
