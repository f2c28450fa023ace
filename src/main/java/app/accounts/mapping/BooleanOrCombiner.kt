/*
 * Combines two flags into one that is true when either input is true.
 */
package app.accounts.mapping

object BooleanOrCombiner : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(a: Boolean, b: Boolean): Boolean {
        return a || b
    }
}
