/*
 * Accepts an Int callback value and ignores it, returning Unit.
 */
package animation2

object NoOpIntConsumer : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
