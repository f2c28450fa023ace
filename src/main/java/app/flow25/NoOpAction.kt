/*
 * Action that does nothing when invoked; ZERO is a shared zero-arity instance.
 */
package app.flow25

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        val ZERO: NoOpAction = NoOpAction(0)
    }
}
