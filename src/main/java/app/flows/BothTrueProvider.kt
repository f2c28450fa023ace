/*
 * Zero-argument lambda reporting whether both captured flags were true.
 */
package app.flows

import kotlin.jvm.internal.Lambda
import app.function.a_2

class BothTrueProvider(@JvmField val first: Boolean, @JvmField val second: Boolean) : Lambda<Any?>(0), a_2 {
    override fun invoke(): Boolean {
            return first && second
    }
}
