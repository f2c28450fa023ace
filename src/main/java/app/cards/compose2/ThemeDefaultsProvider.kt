/*
 * invoke builds a new value from fixed constants on each call. The values have the types that
 * ItemCard and PlaceholderContent cast CardTheme.localColors and localTextStyles to.
 */
package app.cards.compose2

import app.state14.NineLongKey
import app.state14.PairBinding
import app.state14.QuadHolder
import app.core4.e0_2

// Supplies the default colors (variant 0) or text styles (other variants).
class ThemeDefaultsProvider(@JvmField val variant: Int) : kotlin.jvm.internal.k_2(0), oa0.a_2 {
    override fun invoke(): Any? = when (variant) {
        0 -> {
            // One color fills all nine NineLongKey slots, so every text color and the background
            // get the same value.
            val color: Long = d1.q_2.g
            NineLongKey(color, color, color, color, color, color, color, color, color)
        }

        else -> {
            val style: e0_2 = e0_2.d
            // The single style e0_2.d fills all eight slots of both QuadHolders, with g0.d_2.a as
            // the third part.
            PairBinding(
                QuadHolder(style, style, style, style),
                QuadHolder(style, style, style, style),
                g0.d_2.a,
            )
        }
    }

    companion object {
        @JvmField
        val DEFAULT: ThemeDefaultsProvider = ThemeDefaultsProvider(0)

        @JvmField
        val ALTERNATE: ThemeDefaultsProvider = ThemeDefaultsProvider(1)
    }
}
