/*
 * Adapts one of eight composable renderers to a function of composer and changed flags, picking
 * the renderer by kind. Each call forwards the stored modifier and extra flags, plus the stored
 * change bits with bit 1 set. So the values captured at construction drive every render, and the
 * changed argument passed to invoke is never read.
 */
package app.key

import com.google.android.gms.internal.measurement.f3_2
import divider.Dividers
import helpers.Changes
import listitem.ListItems
import loading.Loading
import placeholder.Placeholders
import runtime.ComposeContext
import screens.Screens
import app.geometry2.Modifier2
import util.Shared
import views.Views

/**
 * kind selects the target: 0 through 6 each have their own renderer, and every other value,
 * including negative ones, falls to Views.dividerBox.
 */
class ComposeContentLambda(
    val modifier: Modifier2,
    val changedBits: Int,
    val extraFlags: Int,
    val kind: Int,
) : Function2<ComposeContext, Int, Unit> {

    override fun invoke(composer: ComposeContext, changed: Int) {
        val flags = extraFlags
        val body = modifier
        val bits = changedBits
        when (kind) {
            0 -> {
                // Example: changedBits 4 becomes 4 or 1 = 5 before Changes.updateFlags receives
                // it.
                Placeholders.box(body, composer, Changes.updateFlags(bits or 1), flags)
                return
            }

            1 -> {
                Dividers.line(body, composer, Changes.updateFlags(bits or 1), flags)
                return
            }

            2 -> {
                Shared.emptyBox(body, composer, Changes.updateFlags(bits or 1), flags)
                return
            }

            3 -> {
                Screens.bannerBox(body, composer, Changes.updateFlags(bits or 1), flags)
                return
            }

            4 -> {
                ListItems.spacer(body, composer, Changes.updateFlags(bits or 1), flags)
                return
            }

            5 -> {
                Loading.indicator(body, composer, Changes.updateFlags(bits or 1), flags)
                return
            }

            6 -> {
                f3_2.H(body, composer, Changes.updateFlags(bits or 1), flags)
                return
            }

            else -> {
                Views.dividerBox(body, composer, Changes.updateFlags(bits or 1), flags)
                return
            }
        }
    }
}
