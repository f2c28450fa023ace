/*
 * Supplies a setup callback that does nothing.
 */
package app.style3

import app.labels2.StyleHolder

object SetupLambda : (StyleHolder) -> Unit {
    /**
     * Invoking it leaves the given StyleHolder unchanged.
     */
    override fun invoke(holder: StyleHolder) {
    }
}
