/*
 * Defines a Component that writes nothing and whose name and id are each decoded by a single
 * library call with a 16-bit key built from a seed. The name uses a HashSource seed and the id a
 * KeySource seed. Its descriptor is Descriptor(6, 0), and its options pair ContainerCodec with a
 * false flag.
 */
package app.features

import app.descriptor.Descriptor

import app.reflect2.ByteStreams
import app.reflect2.CheckUtils
import app.reflect2.HashSource
import app.reflect2.KeySource

import app.api.Component
import app.api.Context2
import app.api.Defaults
import app.api.Options2

import codec3.ContainerCodec

import json.JsonOutput

class DashboardFeature : Component {
    override fun name(): String {
        val seed = HashSource.seed()
        return CheckUtils.decode("", ((seed or 0xffffbfd6.toInt()) and (seed.inv() or (-16426).inv())).toShort())
    }

    override fun id(): String {
        val seed = KeySource.seed()
        return ByteStreams.decode("", (((-21024).inv() and seed) or (seed.inv() and 0x521f.inv())).toShort())
    }

    override fun descriptor(): String = HEADER.document()

    override fun options(): Options2 {
        val codec = ContainerCodec.INSTANCE
        val defaults = Defaults.DEFAULT
        return Options2(codec, false)
    }

    override fun write(w: JsonOutput, data: Context2) {
        // Nothing to write.
    }

    /**
     * Equality and hash rest only on the class, so instances are interchangeable as map or set
     * keys.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == DashboardFeature::class.java

    override fun hashCode(): Int = DashboardFeature::class.hashCode()

    companion object {
        @JvmField
        val HEADER = Descriptor(6, 0)
    }
}
