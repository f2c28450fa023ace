/*
 * Holds one shared value built once from ScreenRenderer through i_2.n.
 */
package app.screen

import kotlin.jvm.internal.i_2

abstract class ScreenStore {

    companion object {

        @JvmField
        val store: u0.a_2 = i_2.n(
            false, 1507739691, ScreenRenderer
        )

    }

}
