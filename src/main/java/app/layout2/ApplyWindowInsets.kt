/*
 * A singleton function object that hands a StyleHolder to applyWindowInsets.
 */
package app.layout2

import styling.StyleHolder
import styling.applyWindowInsets

object ApplyWindowInsets : Function1<StyleHolder, Unit> {
    override fun invoke(p1: StyleHolder) {
        applyWindowInsets(p1)
    }
}
