/*
 * Exposes one static DerivedCallback, built once at class load from LayoutContentLambda's shared
 * instance.
 */
package app.compose3

import app.collect3.DerivedCallback
import kotlin.jvm.internal.i_2

abstract class ComposeStateHolder {
    companion object {
        @JvmField
        val defaultState: DerivedCallback = i_2.n(
            false,
            1398473495,
            LayoutContentLambda.instance
        )
    }
}
