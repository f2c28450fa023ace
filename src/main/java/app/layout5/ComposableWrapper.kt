/*
 * Wraps a restartable call that renders one of four composables, chosen by factoryIndex, with the
 * stored modifier and flags. Indices other than 0, 1 and 2 render ContainerSurface.
 */
package app.layout5

import app.geometry2.Modifier2
import app.cards.ui.Composer
import app.ui.play.PlaySection
import app.ui.play.RecomposeFlags
import app.ui.screens.ContainerSurface
import app.ui.spinner.SpinnerOptionCell

/** Restart block that calls the composable selected by [factoryIndex] again with [modifier]. */
class ComposableWrapper(
    @JvmField val modifier: Modifier2,
    @JvmField val flags: Int,
    @JvmField val factoryIndex: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (factoryIndex) {
            // (flags + 1) - (flags and 1) equals flags or 1. For example, 4 becomes 5 and 5 stays
            // 5, so all four branches set the low bit.
            0 -> FilteredListScreen.render(modifier, composer, RecomposeFlags.update((flags + 1) - (flags and 1)))
            1 -> PlaySection.render(modifier, composer, RecomposeFlags.update((flags + 1) - (flags and 1)))
            2 -> SpinnerOptionCell.renderAnimatedBar(modifier, composer, RecomposeFlags.update(flags or 1))
            else -> ContainerSurface(modifier, composer, RecomposeFlags.update(flags or 1))
        }
    }
}
