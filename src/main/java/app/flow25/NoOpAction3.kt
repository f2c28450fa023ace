/*
 * Invoking it has no effect; ZERO is a shared instance of arity zero.
 */
package app.flow25

import kotlin.jvm.internal.Lambda

class NoOpAction3(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke(): Unit {
    }

    companion object {
        val ZERO: NoOpAction3 = NoOpAction3(0)
    }
}
