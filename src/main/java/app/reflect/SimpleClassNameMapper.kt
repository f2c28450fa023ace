/*
 * Turns a Class into an Identifier built from its simple name, or returns null when
 * Identifier.isValid rejects that name.
 */
package app.reflect

import app.config2.Identifier
import kotlin.jvm.internal.Lambda

internal object SimpleClassNameMapper : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        p0 as Class<*>
        val simpleName: String =
            (p0 as Class<*>).simpleName
        return if (Identifier.isValid(simpleName)) Identifier.of(simpleName) else null
    }
}
