/*
 * Supplies a three-argument callback that shows the stored ComponentBundle through
 * BundleView.show, reading the item list from selectedState on each render. invoke casts its
 * arguments to a Measurer, a Composer2 and a Number and passes them to render, which branches on
 * mode. The changed value is accepted but never forwarded, because each branch passes its own
 * fixed flags.
 */
package app.model18

import app.base.UnitResult
import app.cards.ui.Composer2
import androidx.compose.runtime.MutableState
import app.cards.ui.State
import app.function.Function3
import app.geometry2.DefaultModifier
import app.io2.Measurer
import app.paging.BundleView
import app.paging.ComponentBundle
import app.tabs.TabState
import kotlin.jvm.internal.Lambda

class TabContent(
    @JvmField val items: ComponentBundle,
    @JvmField val selectedState: MutableState,
    @JvmField val mode: Int,
) : Lambda<Any?>(3), Function3 {
    fun render(scope: Measurer, composer: Composer2, changed: Int) {
        val state: State = selectedState
        when (mode) {
            0 -> {
                // Mode 0 expects a ConnectionMetadata state. It also passes a modifier and
                // EmptyAction.NO_OP, whose invoke only returns UnitResult.INSTANCE.
                BundleView.show(
                    scope,
                    (state.value as ConnectionMetadata).items,
                    androidx.compose.foundation.layout.d_2.e(DefaultModifier.INSTANCE),
                    null,
                    EmptyAction.NO_OP,
                    items,
                    false,
                    composer,
                    287112,
                    36
                )
            }
            else -> {
                // Any other mode expects a TabState, leaves the modifier and callback slots null,
                // and uses different fixed flags.
                BundleView.show(scope, (state.value as TabState).items, null, null, null, items, false, composer, 262152, 46)
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = UnitResult.INSTANCE
        when (mode) {
            0 -> {
                render(o as Measurer, o1 as Composer2, (o2 as Number).toInt())
                return unit
            }
            else -> {
                render(o as Measurer, o1 as Composer2, (o2 as Number).toInt())
                return unit
            }
        }
    }
}
