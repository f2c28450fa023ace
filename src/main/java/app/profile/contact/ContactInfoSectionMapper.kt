/*
 * Maps the contact info screen's navigation events to a ContactInfoNavigation. Back becomes
 * NavigateBack, a handled event clears the target with null, and edit routes to the edit contact
 * info screen.
 */
package app.profile.contact

import app.navigation.NavigateBack
import app.navigation.NavigateToRoute
import app.routes.ProfileRoutes
import kotlin.jvm.internal.Lambda

/**
 * Turns a navigation event of the contact info screen into its navigation target.
 */
class ContactInfoSectionMapper(
    arity: Int
) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val a = p1 as NavigationEvent
        return when (a) {
            is BackClicked -> ContactInfoNavigation(NavigateBack())
            is NavigationHandled -> ContactInfoNavigation(null)
            is EditClicked -> ContactInfoNavigation(NavigateToRoute(ProfileRoutes.EDIT_CONTACT_INFO))
        }
    }

    companion object {
        @JvmField val INSTANCE = ContactInfoSectionMapper(1)
    }
}
