/*
 * Shared no-op function object for callers that need a () -> Unit.
 */
package app.state

object UnitSupplier : Function0<Unit> {
    override fun invoke() {}
}
