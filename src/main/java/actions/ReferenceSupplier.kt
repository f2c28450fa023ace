/*
 * Implements parameterless function references whose kind picks between a catalog stream and a
 * search stream. The companion functions run as superclass constructor arguments and depend only
 * on kind. invoke always delegates to createStream, so every call builds a new chain of stream
 * objects around the receiver.
 */
package actions

import callbacks.IndexedCallback
import catalog.CatalogLoader
import catalog.CatalogResultMapper
import feeds.FeedStream
import app.function.Function0
import kotlin.jvm.internal.h_2
import lambdas.ReceiverLambda
import pipeline.PipelineStep
import search.SearchLoader
import storage.LocalStore
import streamops.CallbackStream
import streamops.TransformStream
import streams.MappedStream
import streamutil.StreamUtils
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import textcodec.IntConstants
import textcodec.KeySource
import textcodec.KeyTable
import textcodec.SaltSource
import textcodec.SymbolDecoder

// Parameterless function reference bound to a receiver; the kind selects the referenced member.
class ReferenceSupplier(@JvmField val kind: Int, receiver: Any?) :
    h_2(0, receiver, ownerClass(kind), referenceName(kind), referenceSignature(kind), 0), Function0 {

    /**
     * Kind 0 wraps the CatalogLoader's callback lambda and maps with CatalogResultMapper(0); any
     * other kind observes the SearchLoader's LocalStore and maps with CatalogResultMapper(2). A
     * receiver of the wrong type makes the cast throw ClassCastException.
     */
    fun createStream(): MappedStream {
        return when (kind) {
            0 -> {
                val loader = this.receiver as CatalogLoader
                val loadLambda = ReceiverLambda(21, loader)
                val linked = StreamUtils.asLinked(CallbackStream(loadLambda, 2))
                val resultMapper = CatalogResultMapper(0)
                MappedStream(linked, resultMapper, null, 1)
            }
            else -> {
                val loader = this.receiver as SearchLoader
                val feed = (loader.store as LocalStore).observe()
                val feedStream = FeedStream(1, feed, null)
                // The loader is captured again by the IndexedCallback, which is the only pipeline
                // step over the feed.
                val callback = IndexedCallback(16, loader)
                val step = PipelineStep(6, callback)
                val linked = StreamUtils.asLinked(TransformStream(feedStream, step, 1))
                val resultMapper = CatalogResultMapper(2)
                MappedStream(linked, resultMapper, null, 1)
            }
        }
    }

    override fun invoke(): Any? = createStream()

    private companion object {
        // Kind 1 names SearchLoader; every other kind, including the 0 that createStream treats as
        // the catalog branch, names CatalogLoader.
        fun ownerClass(kind: Int): Class<*> = when (kind) {
            1 -> SearchLoader::class.java
            else -> CatalogLoader::class.java
        }

        // Decodes the name of the referenced member at runtime.
        fun referenceName(kind: Int): String = when (kind) {
            1 -> {
                val seed = KeySource.seed()
                val key = ((seed or 0xffffa16f.toInt()) and (seed.inv() or (-24209).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toInt(codePoint)
                    val tableKey = KeyTable.table[index % KeyTable.table.size].toInt()
                    // The carry loop adds index to key; for key 7 and index 2, shift passes
                    // through 5 and 1 to 9, and the value then loses tableKey xor 9.
                    var shift = key
                    var remaining = index
                    while (remaining != 0) {
                        val sum = shift xor remaining
                        remaining = (shift and remaining) shl 1
                        shift = sum
                    }
                    codes[index] = codec.fromInt(value - (tableKey xor shift))
                    // (index and 1) + (index or 1) advances index by one.
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            else -> {
                val offset = (SaltSource.seed() xor 0xffff93e8.toInt()).toShort().toInt()
                val seed = SaltSource.seed()
                val mask = (((-32060).inv() and seed) or (seed.inv() and 0x7d3b.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    var value = codec.toInt(codePoint)
                    // Here the carry loop consumes value, so shift ends as offset + index + value,
                    // and mask is then added, since (shift and mask) + (shift or mask) is their
                    // sum; for offset 2, index 1 and value 50, the result is 53 plus mask.
                    var shift = offset + index
                    while (value != 0) {
                        val sum = shift xor value
                        value = (shift and value) shl 1
                        shift = sum
                    }
                    codes[index] = codec.fromInt((shift and mask) + (shift or mask))
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
        }

        // Decodes the JVM signature of the referenced member at runtime.
        fun referenceSignature(kind: Int): String = when (kind) {
            1 -> {
                val seed = SaltSource.seed()
                SymbolDecoder.decode(
                    "",
                    (((-13398).inv() and seed) or (seed.inv() and 0x3455.inv())).toShort(),
                    (SaltSource.seed() xor 0xffffc690.toInt()).toShort()
                )
            }
            else -> {
                val seed = IntConstants.seed()
                val key = ((seed or 0x5fe4) and (seed.inv() or 24548.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toInt(codePoint)
                    // Starting both shift and remaining at key makes the loop compute key + key;
                    // each value then loses that plus index, so key 6 subtracts 12 at index 0 and
                    // 13 at index 1.
                    var shift = key
                    var remaining = key
                    while (remaining != 0) {
                        val sum = shift xor remaining
                        remaining = (shift and remaining) shl 1
                        shift = sum
                    }
                    codes[index] = codec.fromInt(value - ((shift and index) + (shift or index)))
                    index++
                }
                String(codes, 0, index)
            }
        }
    }
}
