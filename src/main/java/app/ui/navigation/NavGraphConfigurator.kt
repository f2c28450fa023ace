/*
 * Registers NavigationConstants.DEFAULT on the NavigationBuilder it receives and returns Unit;
 * ComposableRouteEntry passes the shared INSTANCE when it builds its destination argument.
 */
package app.ui.navigation

import kotlin.Unit
import app.function.Function1
import app.navigation.NavigationBuilder
import app.navigation.NavigationConstants
import kotlin.jvm.internal.k_2

class NavGraphConfigurator(arity: Int) : k_2(arity), Function1<Any?, Any?> {

    override fun invoke(builderArg: Any?): Any? {
        val builder = builderArg as NavigationBuilder
        builder.register(NavigationConstants.DEFAULT)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = NavGraphConfigurator(1)
    }
}
