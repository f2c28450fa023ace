package app.biometric.setup

import app.navigation.NavigationBuilder
import app.navigation.NavigationConstants

object BiometricEnableInitializer : (NavigationBuilder) -> Unit {
    override fun invoke(builder: NavigationBuilder) {
        builder.setType(NavigationConstants.BOOL_TYPE)
        val defaultValue = true
        builder.defaultValue = defaultValue
        // Mirrors the default value onto the underlying argument and marks it as present
        val argument = builder.argument
        argument.d = defaultValue
        argument.b = true
    }
}
