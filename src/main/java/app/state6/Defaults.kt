/*
 * Exposes one shared DerivedCallback, built once from CheckedActionLambda, as a static field.
 */
package app.state6

import app.collect3.DerivedCallback
import kotlin.jvm.internal.i_2

object Defaults {
    @JvmField
    val defaultStore: DerivedCallback =
        i_2.n(
            false,
            -1128056783,
            CheckedActionLambda,
        )
}
