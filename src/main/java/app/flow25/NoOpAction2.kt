/*
 * Does nothing when invoked; ZERO provides a shared instance with arity zero.
 */
package app.flow25

import kotlin.jvm.internal.Lambda

class NoOpAction2(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        val ZERO: NoOpAction2 = NoOpAction2(0)
    }
}
