/*
 * Function object that requires a ClassKey argument and returns 0 for every one, ignoring its
 * contents.
 */
package app.metadata

import app.config2.ClassKey
import app.function.Function1
import kotlin.jvm.internal.Lambda

class ZeroResultFn(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        o as ClassKey
        return 0
    }

    companion object {
        @JvmField
        val INSTANCE = ZeroResultFn(1)
    }
}
