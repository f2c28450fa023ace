/*
 * Holds the shared default DerivedCallback that i_2.n builds around ThemedContentLambda.INSTANCE.
 */
package app.anim

import app.collect3.DerivedCallback
import kotlin.jvm.internal.i_2

object ThemeConstants {
    @JvmField
    val DEFAULT_STATE: DerivedCallback = i_2.n(false, -869223072, ThemedContentLambda.INSTANCE)
}
