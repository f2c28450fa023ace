/*
 * Defines a Component whose name comes from SignatureUtils with two keys drawn from successive
 * RandomSource seeds. Its id comes from ByteCodec with a key from HashSource. It uses the
 * Descriptor type from app.card2 with values 7 and 0, wraps the ItemWrapperCodec singleton with
 * false, writes nothing, and compares equal by class only.
 */
package app.features

import app.card2.Descriptor

import app.reflect2.ByteCodec
import app.reflect2.HashSource
import app.reflect2.RandomSource
import app.reflect2.SignatureUtils

import app.api.Component
import app.api.Context2
import app.api.Defaults
import app.api.Options2

import codec3.ItemWrapperCodec

import json.JsonOutput

class StatementFeature : Component {
    override fun name(): String {
        val seed = RandomSource.seed()
        return SignatureUtils.decode(
            "",
            (((-13375).inv() and seed) or (seed.inv() and 0x343e.inv())).toShort(),
            (RandomSource.seed() xor 0xffffa0f1.toInt()).toShort(),
        )
    }

    /**
     * The key is the low 16 bits of the seed XORed with a fixed mask, read afresh on every call.
     */
    override fun id(): String = ByteCodec.decode("", (HashSource.seed() xor 0xffff8ee0.toInt()).toShort())

    override fun descriptor(): String = HEADER.document()

    override fun options(): Options2 {
        val codec = ItemWrapperCodec.INSTANCE
        val defaults = Defaults.DEFAULT
        return Options2(codec, false)
    }

    override fun write(w: JsonOutput, data: Context2) {
        // Nothing to write.
    }

    override fun equals(other: Any?): Boolean = other != null && other.javaClass == StatementFeature::class.java

    override fun hashCode(): Int = StatementFeature::class.hashCode()

    companion object {
        @JvmField
        val HEADER = Descriptor(7, 0)
    }
}
