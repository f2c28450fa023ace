/*
 * Supplies the title, name and subtitle for one row component, and builds its state from
 * RecordCodec. The writeOutput text, the title and the name are each decoded by a separate helper.
 * Each helper gets keys built by xoring a random value with a fixed mask and keeping the low 16
 * bits. writeOutput passes context and the decoded text to Objects2.requireNonNull.
 */
package app.model46

import app.api.Component
import app.api.Context2
import app.api.Options2
import app.codec.RecordCodec
import app.descriptor.DescriptorB
import app.reflect2.ByteCodec
import app.reflect2.CheckUtils
import app.reflect2.MersenneRandom
import app.reflect2.RandomSource2
import app.reflect2.ReflectiveUtils
import app.util3.Objects2
import json.JsonWriter

class PrivacyRow : Component {
    override fun createState(): Options2 {
        return Options2(
            RecordCodec.INSTANCE,
            false
        )
    }

    override fun writeOutput(writer: JsonWriter, context: Context2) {
        val seed = RandomSource2.nextInt()
        val seed1 = RandomSource2.nextInt()
        Objects2.requireNonNull(
            context,
            ByteCodec.decodeString(
                "",
                ((seed or 0xffffd28e.toInt()) and (seed.inv() or (-11634).inv())).toShort(),
                ((seed1 or 0xffffe8b7.toInt()) and (seed1.inv() or (-5961).inv())).toShort()
            )
        )
    }

    override fun getTitle(): String {
        return CheckUtils.decodeString(
            "",
            (MersenneRandom.nextInt() xor 0xffffac6a.toInt()).toShort()
        )
    }

    override fun getSubtitle(): String {
        return INFO.getText()
    }

    override fun name(): String {
        val seed = RandomSource2.nextInt()
        return ReflectiveUtils.decodeString(
            "",
            ((seed or 0xffffd3f2.toInt()) and (seed.inv() or (-11278).inv())).toShort()
        )
    }

    /**
     * Equality depends only on the runtime class being exactly PrivacyRow.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == PrivacyRow::class.java
    }

    /**
     * All instances hash alike, matching equals.
     */
    override fun hashCode(): Int {
        return PrivacyRow::class.hashCode()
    }

    companion object {
        @JvmField
        val INFO: DescriptorB = DescriptorB(16, 0)
    }
}
