/*
 * Passes the given w1.w_2 receiver to w1.u_2.f and returns nothing.
 */
package app.io2

object HeadingSemantics : (w1.w_2) -> Unit {
    override fun invoke(receiver: w1.w_2) {
        w1.u_2.f(receiver)
    }
}
