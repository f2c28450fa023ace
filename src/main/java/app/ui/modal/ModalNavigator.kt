/*
 * Supplies a navigator whose screens are ModalDestinations. It forwards showing and hiding of
 * entries to its delegate.
 */
package app.ui.modal

import app.navigation.BundleSource
import app.navigation.NavigatorName
import app.navigation.Navigator
import app.navigation.NavigatorOptions
import app.navigation.NavDestination

/**
 * Navigator registered under the name "modal" that creates [ModalDestination]s.
 */
@NavigatorName("modal") class ModalNavigator : Navigator<ModalDestination>() {
    /**
     * Each new destination reuses the shared MapKeyLambda and ModalStateHolder's NoOpLambda.
     */
    override fun createScreen(): NavDestination = ModalDestination(this, MapKeyLambda, ModalStateHolder.state)

    override fun showAll(p: List<BundleSource>, q: NavigatorOptions?) {
        // Entries are pushed one at a time in list order. An empty list pushes nothing.
        for (element in p) delegate().push(element)
    }

    override fun hideItem(p: BundleSource, q: Boolean) {
        // The entry and the flag go unchanged to the delegate's pop.
        delegate().pop(p, q)
    }
}
