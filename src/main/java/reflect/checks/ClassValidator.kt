/*
 * Only checks that its argument is a Payload, and throws ClassCastException when it is not.
 */
package reflect.checks

import kotlin.jvm.internal.Lambda

internal object ClassValidator : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?) {
        p0 as Payload
    }
}
