/*
 * Supplies navigation callbacks that add a route to a NavigationBuilder, and the companion holds
 * one shared instance each for kinds 0, 1 and 2.
 */
package app.server

import app.navigation.NavigationBuilder
import app.navigation.NavigationConstants

class OtpNavigationLambda(private val kind: Int) : (NavigationBuilder) -> Unit {
    fun navigate(builder: NavigationBuilder) {
        // Every branch adds the same NavigationConstants.route, so kind does not change the
        // outcome.
        when (kind) {
            0 -> builder.addRoute(NavigationConstants.route)
            1 -> builder.addRoute(NavigationConstants.route)
            else -> builder.addRoute(NavigationConstants.route)
        }
    }

    override fun invoke(p1: NavigationBuilder) {
        navigate(p1)
    }

    companion object {
        val primary = OtpNavigationLambda(0)
        val secondary = OtpNavigationLambda(1)
        val tertiary = OtpNavigationLambda(2)
    }
}
