/*
 * Sets up a navigation argument as a boolean whose default is false. The default is written both
 * to the builder and to its underlying argument, and the argument is flagged as present. The
 * companion exposes two ready instances that differ only in their variant number.
 */
package app.biometric.ui

import app.navigation.NavigationBuilder
import app.navigation.NavigationConstants

class BiometricDisableInitializer(val variant: Int) : (NavigationBuilder) -> Unit {

    fun configure(builder: NavigationBuilder) {
        val type = NavigationConstants.BOOL_TYPE
        // Both arms run the same steps, so variant 0 and any other variant produce the same false
        // boolean argument. Within each arm, the type is set only after the default has been
        // written.
        when (variant) {
            0 -> {
                val defaultValue = false
                builder.defaultValue = defaultValue
                // Mirrors the default value onto the underlying argument and marks it as present
                val argument = builder.argument
                argument.d = defaultValue
                argument.b = true
                builder.setType(type)
            }
            else -> {
                val defaultValue = false
                builder.defaultValue = defaultValue
                val argument = builder.argument
                argument.d = defaultValue
                argument.b = true
                builder.setType(type)
            }
        }
    }

    override fun invoke(builder: NavigationBuilder) {
        when (variant) {
            0 -> configure(builder)
            else -> configure(builder)
        }
    }

    companion object {
        @JvmField
        val DISABLE_FLAG = BiometricDisableInitializer(0)

        @JvmField
        val DISABLE_FLAG_REPEAT = BiometricDisableInitializer(1)
    }
}
