/*
 * Builds a new TopBarArgs with all three arguments null on each call.
 */
package app.io2

object DefaultTopBarArgs : () -> Any? {
    override fun invoke(): Any? {
        return TopBarArgs(null, null, null)
    }
}
