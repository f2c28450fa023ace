/*
 * Supplies a reusable callback that sets NavigationConstants.argumentType on a NavigationBuilder.
 * PRIMARY and SECONDARY are shared instances holding variants 0 and 1.
 */
package app.config7

import app.navigation.NavigationBuilder
import app.navigation.NavigationConstants

/**
 * Applies [NavigationConstants.argumentType] to the given [NavigationBuilder];
 * both variants do the same.
 */
class NavBuilderAction(val variant: Int) : Function1<NavigationBuilder, Unit> {

    companion object {
        @JvmField
        val PRIMARY = NavBuilderAction(0)

        @JvmField
        val SECONDARY = NavBuilderAction(1)
    }

    override fun invoke(builder: NavigationBuilder) {
        val argumentType = NavigationConstants.argumentType
        // Both branches make the same setType call, so the variant never changes the result; any
        // value other than 0 takes the else branch.
        when (variant) {
            0 -> {
                builder.setType(argumentType)
            }
            else -> {
                builder.setType(argumentType)
            }
        }
    }

}
