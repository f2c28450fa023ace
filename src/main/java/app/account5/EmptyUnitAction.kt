/*
 * Provides a shared no-argument callback whose invocation does nothing.
 */
package app.account5

object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
