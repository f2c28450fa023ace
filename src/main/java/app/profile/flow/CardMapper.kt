/*
 * Maps one input model to a response object, choosing the mapping by the integer variant fixed at
 * construction. invoke casts its input to the type that variant expects, so an input of the wrong
 * type fails with ClassCastException. Most variants wrap a single converted value. Variant 2
 * checks required fields and throws when one is missing, and every unlisted variant, 10 included,
 * builds an order reference from shipment items using the receiver's status selectors. The
 * companion functions run before the instance exists and supply the owner class, name and
 * signature passed to the superclass constructor, several of them building those strings character
 * by character from provider values.
 */
package app.profile.flow

import app.model3.CardListResponse
import app.model3.CardRefreshResponse
import app.model3.CardResponse
import app.model3.CardSettingsResponse
import app.model3.CardStatusResponse
import app.model3.CardSummary
import app.model3.CardSummaryResponse
import app.model3.CardUpdateResponse
import app.model3.DeliverySection
import app.model3.IssuedSection
import app.model3.JazzCardDetails
import app.model3.JazzCardDetailsResponse
import app.model3.KeyValue
import app.model3.KeyValueResponse
import app.model3.OrderInfo
import app.model3.OrderRef
import app.model3.ShippingSection
import app.model3.TagResponse
import app.model3.TagValue
import app.order.CardDetailsMapper
import app.order.CardSummaryMapper
import app.order.ShipmentSelectors
import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.domain.jazz.data.cards.datasource.remote.dto.JazzCardDetailsDto
import kotlin.jvm.internal.h_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.KeyProvider
import app.reflect2.KeySource
import app.reflect2.LabelDecoder
import app.reflect2.MaskProvider
import app.reflect2.MaskSource
import app.reflect2.PairKeyDecoder
import app.reflect2.SaltProvider
import app.reflect2.SaltSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSource
import app.reflect2.ShortTable
import app.reflect2.StringCipher
import app.reflect2.StringDecoder
import app.reflect2.SymbolDecoder
import app.reflect2.TextDecoder
import app.reflect2.TokenDecoder
import app.function.UnaryFunction
import app.auth8.CardSummaryData
import app.auth8.KeyValuePair
import app.auth8.Product
import app.auth8.ShippingEvent
import app.auth8.Tag

/**
 * Callable reference that maps card data models to their domain results; [variant] selects the mapping.
 */
class CardMapper(@JvmField val variant: Int, receiver: Any?) :
    h_2(1, receiver, ownerOf(variant), nameOf(variant), signatureOf(variant), 0),
    UnaryFunction<Any?, Any> {

    /**
     * Dispatches on variant, which never changes after construction, so an instance always applies
     * the same mapping. The cast in each branch is the only input check, and a mismatched type
     * throws ClassCastException before any mapping runs.
     */
    override fun invoke(input: Any?): Any {
        when (variant) {
            0 -> {
                // Variants 0, 4, 5, 6 and 9 differ only in the response wrapper placed around the
                // result of f3_2.M, so callers pick the wrapper by picking the variant.
                val product = input as Product
                return CardResponse(f3_2.M(product))
            }
            1 -> {
                val data = input as CardSummaryData
                // Copies the four fields one to one, in id, title, subtitle, description order,
                // with no null checks of its own.
                return CardSummaryResponse(CardSummary(data.id, data.title, data.subtitle, data.description))
            }
            2 -> {
                val dto = input as JazzCardDetailsDto
                // Fields are checked in name, number, status order, and only the first missing one
                // decides which message is thrown. For example, a DTO with a null name but a valid
                // number throws from the name branch at the bottom, never from the number branch.
                val name = dto.name
                if (name != null) {
                    val number = dto.number
                    if (number != null) {
                        val status = dto.status
                        if (status != null) {
                            // Reached only when all three fields are non-null, so JazzCardDetails
                            // receives smart-cast non-null name, number and status; id is passed
                            // as it is.
                            return JazzCardDetailsResponse(JazzCardDetails(dto.id, name, number, status))
                        }
                        // Status is missing here, and the exception message is built below from
                        // two 16-bit values derived from MaskProvider.
                        val seed = MaskProvider.value()
                        // The and/or pattern equals seed xor a fixed value. toShort().toInt()
                        // keeps the low 16 bits with sign extension, so base always lies in
                        // -32768..32767.
                        val base = (((-6948).inv() and seed) or (seed.inv() and 0x1b23.inv())).toShort().toInt()
                        val factor = (MaskProvider.value() xor 0xffffc1c2.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.nextChar()
                            val codec = CharCodec.forChar(ch)
                            val code = codec.codeOf(ch)
                            val scaled = index * factor
                            // (a or b) and (a.inv() or b.inv()) is a xor b. Each character code is
                            // therefore reduced by (index * factor) xor base, then turned back
                            // into a character by the same codec that read it.
                            codes[index] = codec.fromCode(code - ((scaled or base) and (scaled.inv() or base.inv())))
                            // (i and 1) + (i or 1) always equals i + 1. For example, i = 4 gives 0
                            // + 5 = 5 and i = 5 gives 1 + 5 = 6, so index also counts the
                            // characters written.
                            index = (index and 1) + (index or 1)
                        }
                        // index equals the number of characters processed, so the String covers
                        // exactly the filled part of codes.
                        throw IllegalArgumentException(String(codes, 0, index))
                    }
                    // Number is missing while name is present. The scheme is the same, but each
                    // step also mixes in a repeating key from ShortTable.
                    val seed = SeedSource.value()
                    val base = (((-29980).inv() and seed) or (seed.inv() and 0x751b.inv())).toShort().toInt()
                    val seed2 = SeedSource.value()
                    val factor = (((-14019).inv() and seed2) or (seed2.inv() and 0x36c2.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.nextChar()
                        val codec = CharCodec.forChar(ch)
                        val code = codec.codeOf(ch)
                        // index % size wraps around the key table, so input longer than the table
                        // reuses keys from the start.
                        val key = ShortTable.keys[index % ShortTable.keys.size].toInt()
                        val scaled = index * factor
                        // (a and b) + (a or b) equals a + b, so offset is index * factor + base,
                        // and the amount subtracted is key xor offset.
                        val offset = (scaled and base) + (scaled or base)
                        codes[index] = codec.fromCode(code - ((key or offset) and (key.inv() or offset.inv())))
                        index = (index and 1) + (index or 1)
                    }
                    throw IllegalArgumentException(String(codes, 0, index))
                }
                // Name is missing here. base is KeySource's value xor a fixed constant, again cut
                // to 16 bits.
                val base = (KeySource.value() xor 0xffffc1f5.toInt()).toShort().toInt()
                val seed = KeySource.value()
                val factor = (((-5321).inv() and seed) or (seed.inv() and 0x14c8.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    var code = codec.codeOf(ch)
                    val scaled = index * factor
                    var mixed = (scaled or base) and (scaled.inv() or base.inv())
                    // Adds code to mixed without the + operator. xor gives the sum without carries
                    // and the shifted and gives the carries, repeated until no carry remains. For
                    // example, mixed 3 and code 5 step through 6/2, 4/4, 0/8 and 8/0, ending at 8.
                    while (code != 0) {
                        val next = mixed xor code
                        code = (mixed and code) shl 1
                        mixed = next
                    }
                    // Each output code is the input code plus (index * factor) xor base, the
                    // opposite direction from the two branches above, which subtract.
                    codes[index] = codec.fromCode(mixed)
                    index = (index and 1) + (index or 1)
                }
                throw IllegalArgumentException(String(codes, 0, index))
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val products = input as List<Product>
                // Maps each element in order, so the response list has the same size and order as
                // the input; an empty list gives an empty response.
                return CardListResponse(products.map { f3_2.M(it) })
            }
            4 -> {
                val product = input as Product
                return CardUpdateResponse(f3_2.M(product))
            }
            5 -> {
                val product = input as Product
                return CardStatusResponse(f3_2.M(product))
            }
            6 -> {
                val product = input as Product
                return CardSettingsResponse(f3_2.M(product))
            }
            7 -> {
                val pair = input as KeyValuePair
                // Key and value are copied unchanged.
                return KeyValueResponse(KeyValue(pair.key, pair.value))
            }
            8 -> {
                val tag = input as Tag
                // Only the label is carried over from the tag.
                return TagResponse(TagValue(tag.label))
            }
            9 -> {
                val product = input as Product
                return CardRefreshResponse(f3_2.M(product))
            }
            else -> {
                // Every variant not listed above, including 10 and negative values, lands here. It
                // needs the receiver to be a ShipmentSelectors, and any other receiver throws
                // ClassCastException.
                val product = input as Product
                val selectors = receiver as ShipmentSelectors
                val items = product.items
                // The three sections are resolved independently from the same item list, against
                // the receiver's issued, shipped and delivery status sets. items may be null here
                // and is passed on unchanged.
                val issued = ShipmentSelectors.resolveAction(items, selectors.issuedStatuses)
                val shipped = ShipmentSelectors.resolveAction(items, selectors.shippedStatuses)
                val delivery = ShipmentSelectors.resolveAction(items, selectors.deliveryStatuses)
                val issuedSection = IssuedSection(issued)
                var orderInfo: OrderInfo? = null
                // Takes the first item, in list order, whose event is SHIPPED or OUT_FOR_DELIVERY.
                // A null or empty items list, or no match, leaves orderInfo null.
                val event = items?.firstOrNull {
                    it.eventCode in listOf(ShippingEvent.SHIPPED, ShippingEvent.OUT_FOR_DELIVERY)
                }
                if (event != null) {
                    // Once a matching event exists, sequence, trackingId and carrier are all
                    // required. Any null one throws NullPointerException rather than producing a
                    // partial OrderInfo.
                    val sequence = event.sequence!!
                    val trackingId = event.trackingId!!
                    val carrier = event.carrier!!
                    // The argument order is trackingId, sequence, carrier, which differs from the
                    // order the values are read above.
                    orderInfo = OrderInfo(trackingId, sequence, carrier)
                }
                val shippingSection = ShippingSection(shipped, orderInfo)
                val deliverySection = DeliverySection(delivery)
                // The link comes straight from the product. All three sections are always present,
                // even when their resolved values or orderInfo are null.
                return OrderRef(product.link, issuedSection, shippingSection, deliverySection)
            }
        }
    }

    /**
     * These helpers are called from the superclass constructor arguments, before the instance
     * exists, which is why they live in the companion rather than on the instance.
     */
    private companion object {

        /**
         * Variant 1 maps to CardSummaryMapper and 10 to ShipmentSelectors. Every other value,
         * including 0 and unknown ones, falls back to CardDetailsMapper.
         */
        fun ownerOf(variant: Int): Class<*> = when (variant) {
            1 -> CardSummaryMapper::class.java
            10 -> ShipmentSelectors::class.java
            else -> CardDetailsMapper::class.java
        }

        /**
         * Each branch builds the name for its variant in one of two ways: a helper such as
         * TextDecoder given a 16-bit key, or an inline loop that transforms each character code
         * with values from a provider. The else branch serves 0 and any unlisted variant.
         */
        fun nameOf(variant: Int): String = when (variant) {
            1 -> {
                val seed = SeedProvider.value()
                // The key is seed xor a fixed value, truncated to a Short, using the same identity
                // as elsewhere in this object.
                TextDecoder.decode("", ((seed or 0xffffdf08.toInt()) and (seed.inv() or (-8440).inv())).toShort())
            }
            2 -> {
                val seed = KeySource.value()
                StringCipher.decode("", ((seed or 0xffff8be4.toInt()) and (seed.inv() or (-29724).inv())).toShort())
            }
            3 -> StringDecoder.decode("", (KeySource.value() xor 0xffffdfea.toInt()).toShort())
            // This helper takes two 16-bit keys, each from a separate MaskSource call.
            4 -> PairKeyDecoder.decode(
                "",
                (MaskSource.value() xor 0xffffef3a.toInt()).toShort(),
                (MaskSource.value() xor 0xffffa36a.toInt()).toShort()
            )
            5 -> {
                val seed = KeyProvider.value()
                // base is seed xor a fixed value. Per character, the amount subtracted is (base +
                // index) xor a cycling ShortTable key.
                val base = ((seed or 0x7604) and (seed.inv() or 30212.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.codeOf(ch)
                    val key = ShortTable.keys[index % ShortTable.keys.size].toInt()
                    val offset = base + index
                    codes[index] = codec.fromCode(code - ((offset.inv() and key) or (key.inv() and offset)))
                    // Carry-propagating increment: adds 1 to index bit by bit, ending at index +
                    // 1.
                    var carry = 1
                    while (carry != 0) {
                        val next = index xor carry
                        carry = (index and carry) shl 1
                        index = next
                    }
                }
                String(codes, 0, index)
            }
            6 -> {
                val seed = MaskProvider.value()
                val base = (((-11408).inv() and seed) or (seed.inv() and 0x2c8f.inv())).toShort().toInt()
                val seed2 = MaskProvider.value()
                val mask = ((seed2 or 0xffff9f1e.toInt()) and (seed2.inv() or (-24802).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.codeOf(ch)
                    val offset = base + index
                    // partial is code + base + index, and the final code adds mask as well, since
                    // (a and b) + (a or b) equals a + b.
                    val partial = (offset and code) + (offset or code)
                    codes[index] = codec.fromCode((partial and mask) + (partial or mask))
                    var carry = 1
                    while (carry != 0) {
                        val next = index xor carry
                        carry = (index and carry) shl 1
                        index = next
                    }
                }
                String(codes, 0, index)
            }
            7 -> {
                val seed = SeedProvider.value()
                val base = (((-20358).inv() and seed) or (seed.inv() and 0x4f85.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    var code = codec.codeOf(ch)
                    // (base and base) + (base or base) is 2 * base, so sum starts at 3 * base. The
                    // two loops then add index and code, giving 3 * base + index + code; for
                    // example, base 1, index 2 and code 10 yield 15.
                    var sum = (base and base) + (base or base) + base
                    var carry = index
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    while (code != 0) {
                        val next = sum xor code
                        code = (sum and code) shl 1
                        sum = next
                    }
                    codes[index] = codec.fromCode(sum)
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            8 -> {
                val seed = MaskSource.value()
                val base = (((-25944).inv() and seed) or (seed.inv() and 0x6557.inv())).toShort().toInt()
                val factor = (MaskSource.value() xor 0xffffe868.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.codeOf(ch)
                    val key = ShortTable.keys[index % ShortTable.keys.size].toInt()
                    // The carry loop makes sum equal to index * factor + base, and the code is
                    // then reduced by key xor sum.
                    var sum = index * factor
                    var carry = base
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    codes[index] = codec.fromCode(code - ((key or sum) and (key.inv() or sum.inv())))
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            9 -> {
                val seed = MaskProvider.value()
                TokenDecoder.decode("", ((seed or 0xffffcb17.toInt()) and (seed.inv() or (-13545).inv())).toShort())
            }
            10 -> {
                val seed = SeedProvider.value()
                TextDecoder.decode("", ((seed or 0xfffffd1a.toInt()) and (seed.inv() or (-742).inv())).toShort())
            }
            else -> {
                val seed = KeySource.value()
                StringCipher.decode("", (((-11274).inv() and seed) or (seed.inv() and 0x2c09.inv())).toShort())
            }
        }

        /**
         * Built the same way as nameOf, producing the signature string for each variant. The
         * branches use different providers and combine base, index, key and factor in different
         * ways.
         */
        fun signatureOf(variant: Int): String = when (variant) {
            1 -> {
                val seed = SeedSource.value()
                LabelDecoder.decode("", (((-7480).inv() and seed) or (seed.inv() and 0x1d37.inv())).toShort())
            }
            2 -> {
                val base = (KeyProvider.value() xor 0x2653).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    // Subtracts base xor index from each code; for example, base 6 at index 3
                    // subtracts 5.
                    codes[index] = codec.fromCode(codec.codeOf(ch) - ((base or index) and (base.inv() or index.inv())))
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            3 -> {
                val seed = MaskSource.value()
                val base = (((-2100).inv() and seed) or (seed.inv() and 0x833.inv())).toShort().toInt()
                val seed2 = MaskSource.value()
                val offset = (((-8352).inv() and seed2) or (seed2.inv() and 0x209f.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.codeOf(ch)
                    var sum = base
                    var carry = index
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    // sum is base + index, so each code loses base + index + offset.
                    codes[index] = codec.fromCode(code - sum - offset)
                    var step = 1
                    while (step != 0) {
                        val next = index xor step
                        step = (index and step) shl 1
                        index = next
                    }
                }
                String(codes, 0, index)
            }
            4 -> {
                val seed = KeyProvider.value()
                val base = ((seed or 0x53c) and (seed.inv() or 1340.inv())).toShort().toInt()
                val seed2 = KeyProvider.value()
                val factor = ((seed2 or 0x37b6) and (seed2.inv() or 14262.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    var code = codec.codeOf(ch)
                    val key = ShortTable.keys[index % ShortTable.keys.size].toInt()
                    // sum starts at 2 * base and the loop adds index * factor. The key is then
                    // xored in and the code added, so each output is code + (key xor (2 * base +
                    // index * factor)).
                    var sum = base + base
                    var carry = index * factor
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    var mixed = key xor sum
                    while (code != 0) {
                        val next = mixed xor code
                        code = (mixed and code) shl 1
                        mixed = next
                    }
                    codes[index] = codec.fromCode(mixed)
                    index++
                }
                String(codes, 0, index)
            }
            5 -> {
                val seed = KeyProvider.value()
                val base = ((seed or 0x20b4) and (seed.inv() or 8372.inv())).toShort().toInt()
                val offset = (KeyProvider.value() xor 0x32a7).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    // Each code becomes code - (base + index) + offset.
                    codes[index] = codec.fromCode(codec.codeOf(ch) - ((base and index) + (base or index)) + offset)
                    index++
                }
                String(codes, 0, index)
            }
            6 -> {
                val seed = SaltSource.value()
                val base = (((-15275).inv() and seed) or (seed.inv() and 0x3baa.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.codeOf(ch)
                    var sum = base
                    var carry = base
                    // Doubles base by carry addition, so each code is reduced by 2 * base + index.
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    codes[index] = codec.fromCode(code - ((sum and index) + (sum or index)))
                    index++
                }
                String(codes, 0, index)
            }
            7 -> {
                val seed = SaltSource.value()
                SymbolDecoder.decode("", ((seed or 0xffff9e22.toInt()) and (seed.inv() or (-25054).inv())).toShort())
            }
            // Two keys, each from a separate SeedSource call.
            8 -> StringCipher.decodePair(
                "",
                (SeedSource.value() xor 0xffffb6e2.toInt()).toShort(),
                (SeedSource.value() xor 0xffff910c.toInt()).toShort()
            )
            9 -> {
                val mask = (MaskProvider.value() xor 0xffffb2ac.toInt()).toShort().toInt()
                val seed = MaskProvider.value()
                val factor = (((-24064).inv() and seed) or (seed.inv() and 0x5dff.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    val code = codec.codeOf(ch)
                    val scaled = index * factor
                    // The amount subtracted is mask xor (index * factor).
                    codes[index] = codec.fromCode(code - ((mask.inv() and scaled) or (scaled.inv() and mask)))
                    index++
                }
                String(codes, 0, index)
            }
            10 -> {
                val seed = SaltProvider.value()
                LabelDecoder.decode("", (((-22047).inv() and seed) or (seed.inv() and 0x561e.inv())).toShort())
            }
            else -> {
                // Works like variant 2 above: each code is reduced by base xor index, with base
                // derived from SeedProvider.
                val seed = SeedProvider.value()
                val base = ((seed or 0xfffff468.toInt()) and (seed.inv() or (-2968).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val codec = CharCodec.forChar(ch)
                    codes[index] = codec.fromCode(codec.codeOf(ch) - ((base or index) and (base.inv() or index.inv())))
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
        }
    }
}
