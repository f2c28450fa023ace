/*
 * Zero-argument function object whose invoke always returns null.
 */
package app.biometrics

import codec3.Fn0

import kotlin.jvm.internal.Lambda

object NullProvider : Lambda<Any?>(0), Fn0<Any?> {
    override fun invoke(): Any? = null
}
