/*
 * Single-argument function object that assigns NavigationConstants.DEFAULT to the ResolveResult it
 * receives. Kind 0 assigns it in its own branch and every other kind reaches the same assignment
 * after the when. PRIMARY and SECONDARY are shared instances.
 */
package app.dialog

import app.navigation.NavigationConstants
import app.navigation.ResolveResult
import kotlin.jvm.internal.Lambda

class ActionHandler(val kind: Int) : Lambda<Unit>(1), Function1<ResolveResult, Unit> {
    override fun invoke(p0: ResolveResult) {
        val j = NavigationConstants.DEFAULT
        when (kind) {
            0 -> {
                p0.assign(j)
                return
            }
            1 -> {
            }
        }
        p0.assign(j)
        return
    }

    companion object {
        @JvmField
        val PRIMARY = ActionHandler(0)

        @JvmField
        val SECONDARY = ActionHandler(1)
    }
}
