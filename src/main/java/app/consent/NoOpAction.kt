/*
 * Shared no-argument action whose invocation does nothing.
 */
package app.consent

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
