/*
 * Supplies the title, name and subtitle for one row component, and builds its state from
 * StringWrapperCodec. The title, the name and the text handed to Objects2.requireNonNull in
 * writeOutput are each produced by a decode helper. The helper gets a string and one or two 16-bit
 * keys derived from a random source. The subtitle comes from the shared INFO descriptor.
 */
package app.model46

import app.api.Component
import app.api.Context2
import app.api.Options2
import app.codec.StringWrapperCodec
import app.descriptor.DescriptorB
import app.reflect2.ByteOps
import app.reflect2.ProbeUtil
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SignatureUtils
import app.util3.Objects2
import json.JsonWriter

class NetworkRow : Component {
    override fun createState(): Options2 {
        return Options2(
            StringWrapperCodec.INSTANCE,
            false
        )
    }

    override fun writeOutput(writer: JsonWriter, context: Context2) {
        val seed = RandomSource2.nextInt()
        Objects2.requireNonNull(
            context,
            ProbeUtil.decodeString(
                "",
                ((seed or 0xffffd657.toInt()) and (seed.inv() or (-10665).inv())).toShort()
            )
        )
    }

    override fun getTitle(): String {
        // Each call draws two values from RandomSource. One feeds this xor key and the other feeds
        // the second key passed to decodeWith.
        val key = (RandomSource.nextInt2() xor 0xffffad99.toInt()).toShort()
        val seed = RandomSource.nextInt2()
        return SignatureUtils.decodeWith(
            "",
            key,
            (((-10171).inv() and seed) or (seed.inv() and 0x27ba.inv())).toShort()
        )
    }

    override fun getSubtitle(): String {
        return INFO.getText()
    }

    override fun name(): String {
        val key = (RandomSource.nextInt2() xor 0xffff8c4b.toInt()).toShort()
        val seed = RandomSource.nextInt2()
        return ByteOps.decodeChars(
            "",
            key,
            (((-292).inv() and seed) or (seed.inv() and 0x123.inv())).toShort()
        )
    }

    /**
     * Only the exact NetworkRow class matches, so all instances are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other.javaClass == NetworkRow::class.java
    }

    override fun hashCode(): Int {
        return NetworkRow::class.hashCode()
    }

    companion object {
        @JvmField
        val INFO: DescriptorB = DescriptorB(13, 0)
    }
}
