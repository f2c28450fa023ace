/*
 * Renders one item as a composable in two modes, chosen by variant. Variant 1 reads a
 * TimeSpanWindow from Event2.localWindow, builds an Interval from its fourth value, and renders
 * through IntervalScope a copy of this item set to variant 0. Variant 0 calls Event2.content
 * inside a group only when the item is a StatePair; otherwise it opens and closes an empty group.
 * Both modes skip their work when the changed bits masked with 0xb equal 2 and the composer allows
 * skipping.
 */
package app.style7

import app.cards.ui.Composer
import app.cards.ui.Composer2
import app.compose.screens.ComposeLambdaHost
import app.core2.Descriptor
import app.function.Function0
import app.function.Function2
import app.geometry2.Modifier2
import app.interval.Interval
import app.interval.IntervalScope
import app.timing.TimeSpanWindow
import kotlin.jvm.internal.i_2

class ItemContent(
    private val itemId: Descriptor,
    private val modifier: Modifier2,
    private val onClick: Function0<Unit>,
    private val index: Int,
    private val variant: Int,
) : Function2<Composer2, Int, Unit> {

    override fun invoke(p1: Composer2, p2: Int) {
        renderItem(p1, p2)
    }

    private fun renderItem(composer: Composer2, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skip()
                        return
                    }
                }
                // Only a StatePair produces content; the item is captured in a ComposeLambdaHost
                // and wrapped by i_2.m under a fixed key.
                if (itemId is StatePair) {
                    val impl = composer as Composer
                    impl.startGroup(-625574156)
                    val c = i_2.m(impl, 1798414500, ComposeLambdaHost(13, itemId))
                    // Example: index 16 shifts to 2, which gives low 3074 and high 0, so 3074 is
                    // passed on.
                    val shifted = index shr 3
                    val low = (shifted and 14) or 3072
                    val high = shifted and 896
                    Event2.content(modifier, false, onClick, c, impl, low or high, 2)
                    impl.endGroup(false)
                } else {
                    val impl = composer as Composer
                    impl.startGroup(-625573852)
                    // The empty group keeps the start and end calls balanced when there is nothing
                    // to draw.
                    impl.endGroup(false)
                }
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as Composer
                    if (impl.canSkip()) {
                        impl.skip()
                        return
                    }
                }
                val local = Event2.localWindow
                // The composer must be a Composer and the local must hold a TimeSpanWindow, or
                // these casts throw.
                val from = ((composer as Composer).readLocal(local) as TimeSpanWindow).fourth
                val interval = Interval(from, 2)
                // The nested ItemContent uses variant 0, so this branch wraps the same drawing
                // logic in the interval instead of repeating it.
                IntervalScope.render(
                    interval,
                    i_2.m(composer, -305242181, ItemContent(itemId, modifier, onClick, index, 0)),
                    composer,
                    48
                )
            }
        }
    }
}
