/*
 * Supplies the title, name and subtitle for one row component, and builds its state from
 * ItemWrapperAdapter. Each text comes from a different decode helper. Each helper gets a string
 * and 16-bit keys taken from the low bits of a seed xored with a fixed mask. The seeds come from
 * SeedProvider, SlotStore or KeySeed, so every call reads those shared sources. writeOutput passes
 * context and its decoded text to Objects2.requireNonNull.
 */
package app.model46

import app.api.Component
import app.api.Context2
import app.api.Options2
import app.codec.ItemWrapperAdapter
import app.descriptor.Descriptor
import app.reflect2.ArchiveUtils
import app.reflect2.KeySeed
import app.reflect2.NetProbe
import app.reflect2.ProbeUtil
import app.reflect2.SeedProvider
import app.reflect2.SlotStore
import app.util3.Objects2
import json.JsonWriter

class SettingsRow : Component {
    override fun createState(): Options2 {
        return Options2(
            ItemWrapperAdapter.INSTANCE,
            false
        )
    }

    override fun writeOutput(writer: JsonWriter, context: Context2) {
        val seed = SeedProvider.getSeedInt()
        val seed1 = SeedProvider.getSeedInt()
        Objects2.requireNonNull(
            context,
            ArchiveUtils.decodeString(
                "",
                ((seed or 0x6754) and (seed.inv() or 26452.inv())).toShort(),
                ((seed1 or 0x28aa) and (seed1.inv() or 10410.inv())).toShort()
            )
        )
    }

    override fun getTitle(): String {
        val seed = SlotStore.getIntHashSeed()
        return NetProbe.decodeShifted(
            "",
            ((seed or 0xfffff4ac.toInt()) and (seed.inv() or (-2900).inv())).toShort()
        )
    }

    override fun getSubtitle(): String {
        return INFO.getText()
    }

    override fun name(): String {
        return ProbeUtil.decodeString(
            "",
            (KeySeed.nextInt() xor 0xfffffbbb.toInt()).toShort()
        )
    }

    /**
     * Equality holds for any two objects whose runtime class is exactly SettingsRow.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == SettingsRow::class.java
    }

    /**
     * The class hash is shared by all instances, agreeing with equals.
     */
    override fun hashCode(): Int {
        return SettingsRow::class.hashCode()
    }

    companion object {
        @JvmField
        val INFO: Descriptor = Descriptor(14, 0)
    }
}
