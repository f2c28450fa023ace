/*
 * A zero-argument lambda that returns the Boolean given at construction on every call.
 */
package app.flow17

import kotlin.jvm.internal.Lambda

class ConstantBooleanProvider(
    @JvmField val value: Boolean
) : Lambda<Boolean>(0), () -> Boolean {

    override fun invoke(): Boolean {
        return value
    }
}
