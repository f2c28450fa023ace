/*
 * Holds one shared composable lambda wrapping EmptyStateContent, created once.
 */
package app.ui.lazy

import kotlin.jvm.internal.i_2

abstract class ComposableLambdaCache {
    companion object {
        val composableLambda =
            i_2.n(false, 622390247, EmptyStateContent)
    }
}
