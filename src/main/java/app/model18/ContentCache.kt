/*
 * Keeps one shared ComposableLambda, built once when the companion loads, from key 527659614 and
 * LazyItemContent.INSTANCE.
 */
package app.model18

import app.composable.ComposableLambda

abstract class ContentCache {
    companion object {
        @JvmField
        val content: ComposableLambda = kotlin.jvm.internal.i_2.n(false, 527659614, LazyItemContent.INSTANCE)
    }
}
