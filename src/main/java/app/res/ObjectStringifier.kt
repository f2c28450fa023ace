/*
 * Turns any non-null value into its toString text as a one-argument function.
 */
package app.res

import kotlin.jvm.internal.Lambda

object ObjectStringifier : Lambda<String>(1), Function1<Any, String> {
    override fun invoke(obj: Any): String {
        return obj.toString()
    }
}
