/*
 * A three-argument function that ignores its arguments and does nothing.
 */
package app.graph2

object ConstantUnitFunction3 : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
    }
}
