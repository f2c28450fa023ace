/*
 * A no-argument action that does nothing when invoked and simply returns Unit.
 */
package app.style7

import app.function.Function0

object EmptyAction : Function0<Unit> {
    override fun invoke() { }
}
