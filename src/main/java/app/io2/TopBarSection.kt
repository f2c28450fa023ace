/*
 * Renders one part of the top bar from a TopBarState. Variant 0 draws state.title through
 * AppText.draw, using the style's titleStyle and contentColor and a modifier carrying
 * HeadingSemantics. Any other variant passes state.isDividerVisible and TopBarComposables.divider
 * to va0.c_2.j. Both paths return early when the changed bits mark the inputs as unchanged and the
 * composer allows skipping. invoke sends every call to render.
 */
package app.io2

import app.theme.TopBarStyle
import app.theme.TopBarStyleLocals
import app.ui.text.AppText
import app.cards.ui.b0_2

class TopBarSection(
    val state: TopBarState,
    val variant: Int,
) : (z.w_2, n0.m_2, Int) -> Unit {

    fun render(scope: z.w_2, composer: n0.m_2, changed: Int) {
        when (variant) {
            0 -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val impl = composer as b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                val title = state.title
                val styleLocal = TopBarStyleLocals.LocalTopBarStyle
                val impl = composer as b0_2
                val titleStyle = (impl.l(styleLocal) as TopBarStyle).titleStyle
                val contentColor = (impl.l(styleLocal) as TopBarStyle).contentColor
                // The title, the modifier, the style and contentColor are passed positionally; the
                // trailing 24960 and 168 go to AppText.draw unchanged.
                AppText.draw(
                    title,
                    w1.m_2.b(y0.m_2.c, false, HeadingSemantics),
                    2,
                    false,
                    1,
                    null,
                    titleStyle,
                    null,
                    contentColor,
                    composer,
                    24960,
                    168,
                )
            }
            else -> {
                // Same skip test as variant 0. For example, a changed value of 16 skips when
                // impl.C() is true, while 17 or 80 always renders.
                if ((changed and 0x51) == 16) {
                    val impl = composer as b0_2
                    if (impl.C()) {
                        impl.V()
                        return
                    }
                }
                // Visibility comes only from state.isDividerVisible; the two q.v0_2 values are
                // created anew on each render.
                va0.c_2.j(
                    state.isDividerVisible,
                    null,
                    q.v0_2.d(null, 0.0F, 3),
                    q.v0_2.e(null, 3),
                    null,
                    TopBarComposables.divider,
                    composer,
                    200064,
                    18,
                )
            }
        }
    }

    override fun invoke(scope: z.w_2, composer: n0.m_2, changed: Int) {
        when (variant) {
            0 -> render(scope, composer, changed)
            else -> render(scope, composer, changed)
        }
    }
}
