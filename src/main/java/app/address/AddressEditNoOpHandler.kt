/*
 * Two-argument callback that only checks that its first argument is a String and its second a
 * Boolean, then returns Unit.
 */
package app.address

import kotlin.jvm.internal.Lambda

/** Casts its arguments to a [String] and a [Boolean] and does nothing else, whatever its kind. */
class AddressEditNoOpHandler(val kind: Int) : Lambda<Any>(2), (Any?, Any?) -> Any {
    /**
     * Every branch runs the same casts, so kind never changes the outcome: a non-String payload, a
     * non-Boolean value or a null argument fails the cast and throws.
     */
    private fun dispatch(payload: Any?, value: Any?) {
        when (kind) {
            0 -> {
                payload as String
                value as Boolean
            }

            1 -> {
                payload as String
                value as Boolean
            }

            else -> {
                payload as String
                value as Boolean
            }
        }
    }

    override fun invoke(payload: Any?, value: Any?): Any {
        dispatch(payload, value)
        return Unit
    }

    /**
     * Shared instances for kinds 0, 1 and 2, which behave identically.
     */
    companion object {
        @JvmField
        val primary: AddressEditNoOpHandler = AddressEditNoOpHandler(0)

        @JvmField
        val secondary: AddressEditNoOpHandler = AddressEditNoOpHandler(1)

        @JvmField
        val tertiary: AddressEditNoOpHandler = AddressEditNoOpHandler(2)
    }
}
