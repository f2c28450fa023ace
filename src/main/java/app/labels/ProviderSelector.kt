/*
 * Converts a pending-transactions intent into a navigation effect, through one shared instance.
 */
package app.labels

import androidx.fragment.app.y_2
import kotlin.jvm.internal.Lambda
import navigation.NavigateBack

/**
 * Maps a screen intent to its navigation effect: back navigation for [NavigationIntent.BACK],
 * no navigation for [NavigationIntent.NONE].
 */
class ProviderSelector(arity: Int) : Lambda<NavigationEffect>(arity),
    Function1<PendingTransactionsIntent, NavigationEffect> {
    override fun invoke(intent: PendingTransactionsIntent): NavigationEffect {
        val effect: NavigationEffect
        if (intent == NavigationIntent.BACK) {
            effect = NavigationEffect(NavigateBack())
        } else {
            // Any intent other than BACK or NONE throws y_2(12).
            if (intent != NavigationIntent.NONE) {
                throw y_2(12)
            }
            effect = NavigationEffect(null)
        }
        return effect
    }

    /**
     * One stateless instance created with arity 1 is shared through INSTANCE.
     */
    companion object {
        @JvmField
        val INSTANCE = ProviderSelector(1)
    }
}
