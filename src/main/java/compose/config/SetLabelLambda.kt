/*
 * A single object instance that takes a b0_2 value and discards it.
 */
package compose.config

import app.core4.b0_2

object SetLabelLambda : Function1<b0_2, Unit> {
    override fun invoke(value: b0_2) {
        // No-op callback.
    }
}
