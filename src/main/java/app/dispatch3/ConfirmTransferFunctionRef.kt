/*
 * Function reference bound to a ConfirmTransferEvents receiver. Its name and signature are
 * computed at construction by seeded decoders chosen by variant. Invoking it treats the receiver
 * as a ConfirmTransferEventSink. Variant 0 sends a KnownTagEvent only for a tagged event whose tag
 * matches a decoded expected tag and throws on any other tag. Other variants pass the event
 * straight through.
 */
package app.dispatch3

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.codec.KeyDecoder
import app.codec.KeySource
import app.codec.PairKeyDecoder
import app.codec.SaltSource
import app.reflect2.SeedProvider
import app.codec.SeedSource
import app.codec.ShiftSource
import com.launchdarkly.sdk.android.j_2
import kotlin.jvm.internal.FunctionReferenceImpl

class ConfirmTransferFunctionRef(variant: Int, events: ConfirmTransferEvents) : FunctionReferenceImpl(
    1,
    events,
    ConfirmTransferEvents::class.java,
    if (variant != 1) decodeReferenceName() else decodeAlternateName(),
    if (variant != 1) {
        /**
         * Variants other than 1 build the signature with PairKeyDecoder from two shorts, each made
         * by XOR-ing the SaltSource seed with a different constant.
         */
        PairKeyDecoder.decode(
            "",
            (SaltSource.seed() xor 0xffffeb4f.toInt()).toShort(),
            (SaltSource.seed() xor 0xfffff766.toInt()).toShort()
        )
    } else {
        // Variant 1 builds the signature with KeyDecoder, using the single key from
        // alternateSignatureKey.
        KeyDecoder.decode("", alternateSignatureKey())
    },
    0
), (Any) -> Any? {

    // Kept because invoke branches on it after construction. Value 0 takes the tag-check path, and
    // every other value takes the forwarding path.
    @JvmField
    val variant: Int = variant

    override fun invoke(event: Any): Any? {
        when (variant) {
            0 -> {
                val tagged = event as TaggedEvent
                val sink = receiver as ConfirmTransferEventSink
                val expectedTag = decodeExpectedTag()
                val tag = tagged.tag
                // A matching tag returns whatever the sink returns for a KnownTagEvent. A mismatch
                // throws IllegalArgumentException whose message puts the received tag between a
                // decoded prefix and suffix.
                if (tag == expectedTag) {
                    return sink.send(KnownTagEvent())
                }
                val prefix = decodeMessagePrefix()
                val message = j_2.i(prefix, tag, decodeMessageSuffix())
                throw IllegalArgumentException(message)
            }
            else -> {
                val forwarded = event as ForwardedEvent
                return (receiver as ConfirmTransferEventSink).send(forwarded)
            }
        }
    }

    companion object {
        // Builds the bound reference name at runtime from its encoded form
        private fun decodeReferenceName(): String {
            val seed = SeedSource.seed()
            // The key mixes the seed with constants through bitwise and, or and inversion, then
            // keeps only the low 16 bits.
            val key = ((-4396).inv() and seed or (seed.inv() and 0x112b.inv())).toShort()
            val out = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                val value = codec.measure(code)
                // Each character is shifted down by the key plus its index, so the same input
                // character decodes differently at different positions. The codec chosen for each
                // code measures it before the shift and transforms the result after.
                out[index] = codec.transform(value - (key + index))
                index++
            }
            return String(out, 0, index)
        }

        private fun decodeAlternateName(): String {
            val key = (ShiftSource.seed() xor 0xffff9320.toInt()).toShort()
            val out = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                val value = codec.measure(code)
                // The shift here is three times the key plus the index.
                out[index] = codec.transform(value - (key + key + key + index))
                index++
            }
            return String(out, 0, index)
        }

        private fun alternateSignatureKey(): Short {
            val seed = SeedSource.seed()
            // Combines the seed with two constants through or and and, then truncates to a short,
            // giving the key for KeyDecoder.
            return ((seed or 0xffffefe0.toInt()) and (seed.inv() or (-4128).inv())).toShort()
        }

        private fun decodeExpectedTag(): String {
            val seed = SaltSource.seed()
            val key = ((seed or 0xffffbf5b.toInt()) and (seed.inv() or (-16549).inv())).toShort()
            val out = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                val value = codec.measure(code)
                // Unlike the name decoders, this one adds the key and index to the measured value
                // instead of subtracting them.
                out[index] = codec.transform(key + index + value)
                index++
            }
            return String(out, 0, index)
        }

        private fun decodeMessagePrefix(): String {
            val key = (KeySource.seed() xor 0xffffb169.toInt()).toShort()
            val out = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                val value = codec.measure(code)
                // Adds twice the key plus the index to each measured value.
                out[index] = codec.transform(key + key + index + value)
                index++
            }
            return String(out, 0, index)
        }

        private fun decodeMessageSuffix(): String {
            val first = (SeedProvider.seed() xor 0xffffeb4a.toInt()).toShort()
            val step = (SeedProvider.seed() xor 0xffffc362.toInt()).toShort()
            val out = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                // The offset is index times step, XOR-ed with first, so it varies with position.
                // For example, at index 0 the product is 0 and the offset is just first.
                out[index] = codec.transform(codec.measure(code) - ((index * step) xor first.toInt()))
                index++
            }
            return String(out, 0, index)
        }
    }
}
