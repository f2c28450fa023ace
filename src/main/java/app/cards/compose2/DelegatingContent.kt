/*
 * Routes a stored flag value and content to one of seven theme provide calls. invoke unboxes the
 * composer and the change argument and calls render. render picks the target by variant and always
 * passes j1_2.A(value or 1). All four fields are fixed at construction, so an instance always
 * forwards to the same target with the same flags.
 */
package app.cards.compose2

import ba0.u_2
import app.flow7.j1_2
import animation2.Unit as XdUnit

// Forwards to the theme wrapper selected by [variant], passing the captured arguments.
class DelegatingContent(
    @JvmField val enabled: Boolean,
    @JvmField val v: oa0.n_2,
    @JvmField val value: Int,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.k_2(2), oa0.n_2 {

    /**
     * changed is never read here. The flags come from the value field instead.
     */
    fun render(composer: n0.m_2?, changed: Int) {
        val currentVariant = this.variant
        val content = this.v
        val isEnabled = this.enabled
        val flags = this.value
        when (currentVariant) {
            0 -> {
                // Every branch passes flags with the lowest bit set, though it is written three
                // ways. -1 - x is the complement of x, so this expression becomes flags or 1.
                // Likewise flags + 1 - (flags and 1) is flags or 1. For example, 4 gives 5 and 5
                // stays 5.
                CardTheme.provide(isEnabled, content, composer, j1_2.A(-1 - (-1 - flags and -1 - 1)))
                return
            }

            1 -> {
                XdUnit.provide(isEnabled, content, composer, j1_2.A(flags + 1 - (flags and 1)))
                return
            }

            2 -> {
                app.compose2.Theme.provide(isEnabled, content, composer, j1_2.A(flags + 1 - (flags and 1)))
                return
            }

            3 -> {
                app.pager.Theme.provide(isEnabled, content, composer, j1_2.A(flags or 1))
                return
            }

            4 -> {
                r4.Theme.provide(isEnabled, content, composer, j1_2.A(flags or 1))
                return
            }

            5 -> {
                app.config.ItemCardKt.provide(isEnabled, content, composer, j1_2.A(flags + 1 - (flags and 1)))
                return
            }

            else -> {
                // Any variant outside 0 to 5, negatives included, ends up here.
                app.ui.chips.ChipKt.provide(isEnabled, content, composer, j1_2.A(flags + 1 - (flags and 1)))
                return
            }
        }
    }

    /**
     * All seven arms are identical. changed must be a Number or the cast throws, even though
     * render does not use it.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = u_2.a
        when (variant) {
            0 -> {
                render(composer as n0.m_2?, (changed as Number).toInt())
                return unit
            }

            1 -> {
                render(composer as n0.m_2?, (changed as Number).toInt())
                return unit
            }

            2 -> {
                render(composer as n0.m_2?, (changed as Number).toInt())
                return unit
            }

            3 -> {
                render(composer as n0.m_2?, (changed as Number).toInt())
                return unit
            }

            4 -> {
                render(composer as n0.m_2?, (changed as Number).toInt())
                return unit
            }

            5 -> {
                render(composer as n0.m_2?, (changed as Number).toInt())
                return unit
            }

            else -> {
                render(composer as n0.m_2?, (changed as Number).toInt())
                return unit
            }
        }
    }
}
