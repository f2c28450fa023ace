/*
 * A function object that takes any Throwable and discards it, returning Unit.
 */
package app.config5

object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
