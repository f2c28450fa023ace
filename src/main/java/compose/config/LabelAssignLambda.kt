/*
 * Ignores its string argument; one shared object serves as a Function1<String, Unit>.
 */
package compose.config

object LabelAssignLambda : Function1<String, Unit> {
    override fun invoke(anchor: String) {
        // No-op callback.
    }
}
