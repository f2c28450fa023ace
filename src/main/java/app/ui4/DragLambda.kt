/*
 * Routes two-argument callbacks by mode. Modes 0 and 1 turn both arguments into floats and hand a
 * block built from them to f3_2.P0, with target as the scope. Any other mode draws an icon inside
 * a composer group. The fields change meaning by mode: target and state hold a scope and a pager
 * or item state in modes 0 and 1, but a style key and a modifier in the drawing mode.
 */
package app.ui4

import androidx.compose.foundation.layout.d_2
import app.compose.util.CoroutineScope
import app.ui.composables.LazyItemFactory
import app.ui.composables.ScrollByBlock
import com.google.android.gms.internal.measurement.f3_2
import icons.IconView
import modifier.ElementModifier
import runtime.GroupComposer
import runtime.GroupComposerImpl
import style.StyleResolver
import theme.StyleKey
import theme.ThemeLocals

class DragLambda(
    @JvmField val target: Any?,
    @JvmField val flag: Boolean,
    @JvmField val state: Any?,
    @JvmField val mode: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Fixes mode at 1 and puts the scope in target and the factory in state, which is what the
     * mode 1 branch casts them to.
     */
    constructor(flag: Boolean, target: CoroutineScope, state: LazyItemFactory) : this(target, flag, state, 1)

    fun invoke(f: Float, f1: Float): Boolean {
        when (mode) {
            0 -> {
                f3_2.P0(target as CoroutineScope,
                    null,
                    0,
                    ContentCardsRefreshable(
                        flag,
                        state as PagerScrollState,
                        f1,
                        f,
                        null
                    ),
                    3)
                return true
            }
            else -> {
                // When flag is set the second value is used, otherwise the first, so (5, 12) gives
                // 12 if flag is true.
                val f2 = if (flag) f1 else f
                f3_2.P0(target as CoroutineScope,
                    null,
                    0,
                    ScrollByBlock(state as LazyItemFactory, f2, null),
                    3)
                return true
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (mode) {
            0 -> return invoke((o as Number).toFloat(), (o1 as Number).toFloat())
            1 -> return invoke((o as Number).toFloat(), (o1 as Number).toFloat())
            else -> {
                val composer = o as GroupComposer
                // (changed & 11) == 2: nothing to recompose if the composer may skip
                if (-1 - ((-1 - (o1 as Number).toInt()) or (-1 - 11)) == 2 &&
                    (composer as GroupComposerImpl).canSkip()
                ) {
                    (composer as GroupComposerImpl).skipGroup()
                } else {
                    val local = ThemeLocals.styles
                    val styles = ((composer as GroupComposerImpl).consume(local) as StyleResolver)
                        .resolve(target as StyleKey)
                    // flag picks the alternate style, and that style's icon, tint and description
                    // are passed to IconView.render.
                    val style = if (flag) styles.alternate else styles.normal
                    IconView.render(
                        d_2.n(state as ElementModifier, 24),
                        style.icon,
                        style.tint,
                        style.description,
                        composer,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
