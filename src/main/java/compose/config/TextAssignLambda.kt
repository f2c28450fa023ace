/*
 * Takes a string and discards it; the object is a single shared Function1 instance.
 */
package compose.config

object TextAssignLambda : Function1<String, Unit> {
    override fun invoke(
        anchor: String,
    ) {
        // No-op callback.
    }
}
