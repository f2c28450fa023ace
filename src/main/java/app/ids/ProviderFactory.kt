/*
 * Builds default configuration objects on demand, and the index given at construction picks which
 * one. The companion holds one factory for each index from 0 to 5. Each call to invoke returns a
 * new instance typed as Any, so callers cast it to the type they expect. Any index other than 0 to
 * 4 falls to the ClientConfig branch, with every field Defaults.NONE.
 */
package app.ids

import app.codec4.LongUtil
import style.StyleSize
import style.StyleSpan
import text.Defaults

class ProviderFactory(val index: Int) : () -> Any {
    companion object {
        @JvmField val ZERO = ProviderFactory(0)
        @JvmField val ONE = ProviderFactory(1)
        @JvmField val TWO = ProviderFactory(2)
        @JvmField val THREE = ProviderFactory(3)
        @JvmField val FOUR = ProviderFactory(4)
        @JvmField val FIVE = ProviderFactory(5)
    }

    override fun invoke(): Any = when (index) {
        0 -> {
            // Every colour field of the snapshot gets this one value, so a fresh snapshot reads as
            // unset throughout.
            val unset = LongUtil.DEFAULT_VALUE
            DeviceSnapshot(
                ColorGroup(unset, unset, unset, unset, unset, unset),
                ColorSet(unset, unset, unset, unset, unset, unset),
                ColorPalette(unset, unset, unset, unset, unset, unset, unset, unset),
                ColorBundle(unset, unset, unset, unset, unset, unset),
                ColorRange(unset, unset, unset, unset, unset, unset),
                ColorBlock(unset, unset, unset, unset, unset, unset),
                ColorTable(unset, unset, unset, unset, unset, unset, unset, unset, unset, unset),
                ColorGrid(unset, unset, unset, unset, unset, unset),
                ColorPair(unset, unset)
            )
        }
        // The values are passed to the constructors exactly as written; the factory does no
        // scaling.
        1 -> EventBundle(StyleSpan(0), StyleSpan(2), StyleSpan(4), StyleSpan(24), StyleSize(50))
        2 -> FloatQuintet(4, 8, 12, 16, 24)
        3 -> IntSextet(0, 0, 0, 0, 0, 0)
        4 -> FloatTuple(4, 8, 12, 16, 20, 24, 32, 36, 40, 44, 48, 56, 64, 88, 96, 128, 192)
        else -> ClientConfig(Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE, Defaults.NONE)
    }
}
