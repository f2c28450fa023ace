/*
 * Holds one shared stateHolder, built once by i_2.n from ScreenContentLambda.instance.
 */
package app.model43

import app.collect3.DerivedCallback
import kotlin.jvm.internal.i_2

object WhatsNewDefaults {
    @JvmField
    val stateHolder: DerivedCallback = i_2.n(
        false,
        1089881706,
        ScreenContentLambda.instance,
    )
}
