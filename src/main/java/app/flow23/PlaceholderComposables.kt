/*
 * Keeps one shared composable callback built around PlaceholderItemLambda.instance.
 */
package app.flow23

import app.collect3.DerivedCallback

object PlaceholderComposables {
    @JvmField
    val placeholderLambda: DerivedCallback =
        kotlin.jvm.internal.i_2.n(false, -1856191749, PlaceholderItemLambda.instance)
}
