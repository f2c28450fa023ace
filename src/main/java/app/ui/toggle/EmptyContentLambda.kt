/*
 * A content callback that does nothing when it is invoked.
 */
package app.ui.toggle

object EmptyContentLambda : () -> Unit {
    override fun invoke() {}
}
