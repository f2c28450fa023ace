/*
 * Holds one shared i_2.n wrapper around DisclosuresEmptyContent.INSTANCE.
 */
package app.disclosures.ui

import kotlin.jvm.internal.i_2

object DisclosuresComposables {
    @JvmField
    val DISCLOSURES_CONTENT = i_2.n(false, 68570904, DisclosuresEmptyContent.INSTANCE)
}
