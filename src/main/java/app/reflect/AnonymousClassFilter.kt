/*
 * Returns true for a Class whose simple name is empty, which is the case for anonymous classes.
 */
package app.reflect

import kotlin.jvm.internal.Lambda

internal object AnonymousClassFilter : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        p0 as Class<*>
        return (p0 as Class<*>).simpleName.isEmpty()
    }
}
