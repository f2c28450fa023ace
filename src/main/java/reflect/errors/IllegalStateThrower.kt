/*
 * A zero-argument function that never returns: each call throws IllegalStateException with render
 * as its message.
 */
package reflect.errors

import kotlin.jvm.internal.Lambda

internal object IllegalStateThrower : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        val render: String = ""
        throw IllegalStateException(render)
    }
}
