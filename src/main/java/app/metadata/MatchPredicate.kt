/*
 * Predicate over a fixed target binding. Kind 0 tests whether a Binding is a direct child of the
 * target. Any other kind tests whether an Annotations value contains the target.
 */
package app.metadata

import app.config2.Binding
import app.config4.Annotations
import app.function.Function1
import kotlin.jvm.internal.Lambda

class MatchPredicate(
    @JvmField val target: Binding,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val descCtx = o as Binding
                // Checking isRoot first means parent() is only asked of non-root bindings.
                return !descCtx.isRoot() && descCtx.parent() == target
            }
            else -> {
                val annotMap = o as Annotations
                return annotMap.contains(target)
            }
        }
    }
}
