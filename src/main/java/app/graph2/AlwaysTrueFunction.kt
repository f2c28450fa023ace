/*
 * A one-argument function that returns true for every input, null included.
 */
package app.graph2

object AlwaysTrueFunction: Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        return true
    }
}
