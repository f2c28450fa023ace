/*
 * Ignores its string argument, so it fits any Function1<String, Unit> slot.
 */
package compose.config

object ConstTextLambda : Function1<String, Unit> {
    override fun invoke(
        anchor: String,
    ) {
        // No-op callback.
    }
}
