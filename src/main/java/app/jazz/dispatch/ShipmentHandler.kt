/*
 * Turns a response pair of data and errors into domain results (products, credentials, a listing,
 * a product list, or a completion value), with the `state` fixed at construction choosing which
 * mapping runs. `invoke` is the single entry point: states 0, 2, 5, 6 and 7 go through `process`,
 * which wraps results in `Single` success or failure. States 3 and 4 return plain values or throw.
 * Any other state yields `Event2.COMPLETE` or a `GmsClient` carrying the mapped error. The
 * `gateway` is read for two collaborators: `d` as the `ProductMapper` and `f` as the
 * `ErrorMapper`. Messages for missing required fields are assembled at call time from decoder
 * calls and per-character loops keyed by values from seed sources.
 */
package app.jazz.dispatch

import androidx.appcompat.widget.x_2
import app.api.ComponentHost
import app.card2.CardHelpers
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.cipher.CharDecoder
import app.cipher.KeySource
import app.cipher.MaskDecoder
import app.cipher.MaskSource
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.cipher.SeedSource
import app.cipher.ShiftDecoder
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import app.cipher.StringDecoder
import app.cipher.TextDecoder
import app.collections.CollectionHelpers
import app.collections.ColorScheme
import app.auth8.CardType
import app.auth8.Credentials
import app.model22.Listing
import app.auth8.Product
import app.auth8.SessionInfo
import app.auth8.CardReason
import app.errors.ErrorMapper
import app.executor.Event2
import app.executor.GmsClient
import app.function.Function1
import app.mapping.ProductMapper
import app.model.CredentialsData
import app.model.ListingData
import app.model.ProductData
import app.model.ProductDetailsData
import app.model.ProductListData
import app.model.ProductResultData
import app.model.ProductUpdateData
import app.reactive.FirebaseMessage
import app.reactive.Single
import app.response.Pair2
import app.types.CardTypeValue
import kotlin.jvm.internal.Lambda

/**
 * Maps a [Pair2] response to domain results; [state] selects which mapping runs.
 */
class ShipmentHandler(
    val gateway: x_2,
    val state: Int
) : Lambda<Any>(1), Function1<Any, Any> {

    /**
     * Each branch casts `response.data` to its own type and succeeds only when data is present and
     * the error list is empty. Missing required nested fields throw instead of becoming a failure
     * value, so callers see two kinds of error: a returned failure or an exception.
     */
    fun process(response: Pair2): FirebaseMessage {
        // Built on every call, even by branches that never read it; branches 0, 5 and the fallback
        // use it when `product.reference` is null.
        val missingReference = StringDecoder.decode(
            "",
            (SeedProvider.value() xor 0x6fb6).toShort(),
            (SeedProvider.value() xor 0x5076).toShort()
        )

        // `invoke` never routes states 1, 3 or 4 here; the `else` branch is what state 7 reaches,
        // along with any other state passed in directly.
        return when (this.state) {
            0 -> {
                // A null cast result sends the branch to the error path together with a non-empty
                // error list.
                val data = response.data as ProductData?
                val errors = response.errors
                // Both conditions must hold, so data that arrives alongside errors is still
                // treated as a failure.
                if (data != null && errors.isEmpty()) {
                    // The cast throws `ClassCastException` if `gateway.d` holds anything other
                    // than a `ProductMapper`.
                    val mapper = gateway.d as ProductMapper
                    val product = data.product ?: run {
                        // The message loop lowers each character code by `3 * key + position`;
                        // with a key of 2, the character at position 1 is lowered by 7.
                        val key = (RandomSource.value() xor -20550).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            // The codec is chosen per character, so conversion to and from a code
                            // follows that character's own codec.
                            val codec = CharCodec.of(ch)
                            codes[length] = codec.fromCode(codec.toCode(ch) - (3 * key + length))
                            length++
                        }
                        throw IllegalStateException(String(codes, 0, length))
                    }
                    // The timestamp conversion needs the mapper instance, while format, status and
                    // delivery use static `ProductMapper` functions.
                    val updatedAt = mapper.toTimestamp(product.updatedAt)
                    val id = product.id
                    val format = ProductMapper.toFormat(product.format)
                    val active = product.active
                    val status = ProductMapper.toStatus(product.status)
                    val delivery = ProductMapper.toDelivery(product.delivery)
                    val trackingNumber = product.trackingNumber
                    val reference = product.reference ?: throw IllegalStateException(missingReference)
                    // Positional arguments follow the `Product` order used throughout: id, name,
                    // format, status, carrier, updatedAt, delivery, active, reference,
                    // trackingNumber, trackingUrl, events. State 0 fills in trackingNumber and
                    // leaves name, carrier, trackingUrl and events null.
                    Single.success(Product(id, null, format, status, null, updatedAt, delivery, active, reference, trackingNumber, null, null))
                } else {
                    // A single error is converted on its own; anything else falls back to the list's text
                    val error = if (errors.size == 1) {
                        // Both the cast and `fromError` sit inside the `try`, so a wrong element
                        // type or a conversion failure falls back to a `CardReason` built from the
                        // list text.
                        try {
                            CardHelpers.fromError(errors[0] as ComponentHost)
                        } catch (e: Exception) {
                            CardReason(errors.toString())
                        }
                    } else {
                        // Zero errors (null data with no errors reported) and multiple errors both
                        // end here, so only the list's text survives.
                        CardReason(errors.toString())
                    }
                    Single.failure(error)
                }
            }

            2 -> {
                val data = response.data as CredentialsData?
                val errors = response.errors
                if (data != null && errors.isEmpty()) {
                    // A missing account throws a `NullPointerException` with no message, unlike
                    // the other missing fields, which carry built messages.
                    val account = data.account!!
                    val credentials = account.credentials ?: throw IllegalArgumentException(
                        TextDecoder.decode(
                            "",
                            (RandomSource.value() xor -24658).toShort(),
                            (RandomSource.value() xor -26963).toShort()
                        )
                    )
                    // The loop lowers each character code by `key + position`.
                    val name = credentials.name ?: run {
                        val key = (SlotStore.value() xor -14873).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[length] = codec.fromCode(codec.toCode(ch) - (key + length))
                            length++
                        }
                        throw IllegalArgumentException(String(codes, 0, length))
                    }
                    val value = credentials.value ?: throw IllegalArgumentException(
                        CharDecoder.decodePair(
                            "",
                            (RandomSource.value() xor 0xffffb68e.toInt()).toShort(),
                            (RandomSource.value() xor 0xffffbfd3.toInt()).toShort()
                        )
                    )
                    // Label and description are optional and pass through as null, while name and
                    // value are required.
                    val label = credentials.label
                    val description = credentials.description
                    Single.success(Credentials(name, label, value, description))
                } else {
                    // Unlike state 0, errors here always go through the gateway's `ErrorMapper`,
                    // whatever their count.
                    Single.failure((gateway.f as ErrorMapper).fromErrors(errors))
                }
            }

            5 -> {
                val data = response.data as ProductUpdateData?
                val errors = response.errors
                if (data != null && errors.isEmpty()) {
                    val mapper = gateway.d as ProductMapper
                    val product = data.product ?: throw IllegalStateException(
                        ShiftDecoder.decode(
                            "",
                            (KeySource.value() xor 0xffffa4e8.toInt()).toShort(),
                            (KeySource.value() xor 0xffffbe80.toInt()).toShort()
                        )
                    )
                    val updatedAt = mapper.toTimestamp(product.updatedAt)
                    val id = product.id
                    val format = ProductMapper.toFormat(product.format)
                    val active = product.active
                    val status = ProductMapper.toStatus(product.status)
                    val delivery = ProductMapper.toDelivery(product.delivery)
                    val reference = product.reference ?: throw IllegalStateException(missingReference)
                    // State 5 carries no trackingNumber, so the field is null in the result even
                    // if the server sent one.
                    Single.success(Product(id, null, format, status, null, updatedAt, delivery, active, reference, null, null, null))
                } else {
                    Single.failure((gateway.f as ErrorMapper).fromErrors(errors))
                }
            }

            6 -> {
                val data = response.data as ListingData?
                val errors = response.errors
                if (data != null && errors.isEmpty()) {
                    // The loop lowers each code by `key + position` and then raises it by
                    // `offset`.
                    val listing = data.listing ?: run {
                        val key = (SeedProvider.value() xor 0x6247).toShort()
                        val offset = (SeedProvider.value() xor 0x422a).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            codes[length] = codec.fromCode(codec.toCode(ch) - (key + length) + offset)
                            length++
                        }
                        throw IllegalStateException(String(codes, 0, length))
                    }
                    // Only the listing's name is carried into the result.
                    Single.success(Listing(listing.name))
                } else {
                    Single.failure((gateway.f as ErrorMapper).fromErrors(errors))
                }
            }

            else -> {
                // Reached from `invoke` for state 7.
                val data = response.data as ProductResultData?
                val errors = response.errors
                if (data != null && errors.isEmpty()) {
                    val mapper = gateway.d as ProductMapper
                    val product = data.product ?: run {
                        val key = (SeedProvider.value() xor 0x5495).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            val code = codec.toCode(ch)
                            // The mask cycles through `ShortTable.values` by position; with 4
                            // entries, position 5 uses index 1.
                            val mask = ShortTable.values[length % ShortTable.values.size]
                            // Each code is lowered by the mask XORed with `key + position`.
                            codes[length] = codec.fromCode(code - (mask.toInt() xor (key + length)))
                            length++
                        }
                        throw IllegalStateException(String(codes, 0, length))
                    }
                    val updatedAt = mapper.toTimestamp(product.updatedAt)
                    val id = product.id
                    val format = ProductMapper.toFormat(product.format)
                    val active = product.active
                    val status = ProductMapper.toStatus(product.status)
                    val delivery = ProductMapper.toDelivery(product.delivery)
                    val reference = product.reference ?: throw IllegalStateException(missingReference)
                    Single.success(Product(id, null, format, status, null, updatedAt, delivery, active, reference, null, null, null))
                } else {
                    Single.failure((gateway.f as ErrorMapper).fromErrors(errors))
                }
            }
        }
    }

    /**
     * Each product-mapping state requires `input` to be a `Pair2`; a different type throws
     * `ClassCastException`.
     */
    override fun invoke(input: Any): Any {
        // Read up front but returned only by the fallback branch when no errors are present.
        val complete = Event2.COMPLETE
        // Computed on every call, whatever the state; only the fallback branch reads it, and only
        // when the `ErrorMapper` returns null.
        val missingError = run {
            val key = (SlotStore.value() xor -251).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                // Unlike the other loops, this one raises each code, by `key XOR position`.
                codes[length] = codec.fromCode((key.toInt() xor length) + code)
                length++
            }
            String(codes, 0, length)
        }
        // A separate missing-reference message from the one in `process`, used by states 3 and 4.
        val missingReference = CharDecoder.decode("", (MaskSource.value() xor 0xffffde7c.toInt()).toShort())

        return when (this.state) {
            // The `FirebaseMessage` from `process` is returned as `Any`.
            0, 2, 5, 6, 7 -> process(input as Pair2)

            // State 3 returns the `Product` itself rather than a `Single`, and it throws the
            // mapped error instead of wrapping it.
            3 -> {
                val response = input as Pair2
                val data = response.data as ProductDetailsData?
                val errors = response.errors
                if (data != null && errors.isEmpty()) {
                    val mapper = gateway.d as ProductMapper
                    // Both `details` and its `product` must be present; the `?.` chain turns
                    // either null into the same exception.
                    val product = data.details?.product ?: throw IllegalStateException(
                        MaskDecoder.decode(
                            "",
                            (SeedSource.value() xor -8727).toShort(),
                            (SeedSource.value() xor 0xffffc8c9.toInt()).toShort()
                        )
                    )
                    val updatedAt = mapper.toTimestamp(product.updatedAt)
                    val id = product.id
                    val format = ProductMapper.toFormat(product.format)
                    val active = product.active
                    val status = ProductMapper.toStatus(product.status)
                    val delivery = ProductMapper.toDelivery(product.delivery)
                    val trackingNumber = product.trackingNumber
                    val trackingUrl = product.trackingUrl
                    val reference = product.reference ?: throw IllegalStateException(missingReference)
                    // Absent events give a null sessions list rather than an empty one.
                    val events = product.events
                    val sessions = if (events != null) CollectionHelpers.toArrayList(events).map { event ->
                        val index = event.index
                        val count = event.count
                        val title = event.title
                        val message = event.message
                        // Each known value maps to the `CardType` of the same name, and a null
                        // type stays null. Any other value throws, which aborts mapping of the
                        // whole product, not just the one event.
                        val type = when (event.type) {
                            null -> null
                            CardTypeValue.ADDRESS_UPDATE -> CardType.ADDRESS_UPDATE
                            CardTypeValue.COMPLETED -> CardType.COMPLETED
                            CardTypeValue.DELIVERED -> CardType.DELIVERED
                            CardTypeValue.EXPECTED_DELIVERY -> CardType.EXPECTED_DELIVERY
                            CardTypeValue.FAILED -> CardType.FAILED
                            CardTypeValue.ISSUED -> CardType.ISSUED
                            CardTypeValue.ORDERED -> CardType.ORDERED
                            CardTypeValue.OUT_FOR_DELIVERY -> CardType.OUT_FOR_DELIVERY
                            CardTypeValue.PENDING -> CardType.PENDING
                            CardTypeValue.SHIPMENT_ERROR -> CardType.SHIPMENT_ERROR
                            CardTypeValue.SHIPPED -> CardType.SHIPPED
                            else -> {
                                val offset = (RandomSource.value() xor 0xffffc0d9.toInt()).toShort()
                                val step = (RandomSource.value() xor -7903).toShort()
                                val codes = IntArray("".length)
                                val cursor = CharCursor("")
                                var length = 0
                                while (cursor.hasNext()) {
                                    val ch = cursor.next()
                                    val codec = CharCodec.of(ch)
                                    val code = codec.toCode(ch)
                                    val mask = ShortTable.values[length % ShortTable.values.size]
                                    // Each code is lowered by `position * step + offset` XORed
                                    // with the cycling mask entry.
                                    codes[length] = codec.fromCode(code - ((length * step + offset) xor mask.toInt()))
                                    length++
                                }
                                throw IllegalStateException(String(codes, 0, length))
                            }
                        }
                        val carrier = ProductMapper.toCarrier(event.carrier)
                        // Location, timestamp, code and link are copied from the event
                        // unconverted; only the type and carrier are mapped.
                        SessionInfo(
                            index, count, title, message,
                            type,
                            carrier,
                            event.location,
                            event.timestamp,
                            event.code,
                            event.link
                        )
                    } else null
                    // State 3 is the only path that fills both trackingUrl and events.
                    Product(id, null, format, status, null, updatedAt, delivery, active, reference, trackingNumber, trackingUrl, sessions)
                } else {
                    // The value returned by `fromErrors` is thrown, so it must be a `Throwable`.
                    // With null data and no errors, it is called with an empty list.
                    throw (gateway.f as ErrorMapper).fromErrors(errors)
                }
            }

            4 -> {
                val response = input as Pair2
                val data = response.data as ProductListData?
                val errors = response.errors
                // Errors are checked before data, so any error wins even when data is also
                // present.
                if (errors.isNotEmpty()) {
                    throw (gateway.f as ErrorMapper).fromErrors(errors)
                }
                val mapper = gateway.d as ProductMapper
                if (data != null) {
                    // Null `products` or null `items` become `ColorScheme.EMPTY` and give an empty
                    // result list; only null `data` throws.
                    val items = data.products?.items
                    CollectionHelpers.toArrayList(items ?: ColorScheme.EMPTY).map { item ->
                        val updatedAt = mapper.toTimestamp(item.updatedAt)
                        val id = item.id
                        val name = item.name
                        val format = ProductMapper.toFormat(item.format)
                        val status = ProductMapper.toStatus(item.status)
                        val carrier = ProductMapper.toCarrier(item.carrier)
                        val delivery = ProductMapper.toDelivery(item.delivery)
                        val trackingNumber = item.trackingNumber
                        val trackingUrl = item.trackingUrl
                        // One item without a reference fails the whole list.
                        val reference = item.reference ?: throw IllegalStateException(missingReference)
                        // List items carry name and carrier but leave active and events null, the
                        // reverse of the single-product states.
                        Product(id, name, format, status, carrier, updatedAt, delivery, null, reference, trackingNumber, trackingUrl, null)
                    }
                } else {
                    val key = (SlotStore.value() xor -7169).toShort()
                    val step = (SlotStore.value() xor 0xffff983e.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // Each code is lowered by `position * step` XORed with `key`.
                        codes[length] = codec.fromCode(codec.toCode(ch) - ((length * step) xor key.toInt()))
                        length++
                    }
                    throw IllegalArgumentException(String(codes, 0, length))
                }
            }

            else -> {
                // Covers state 1 and any state not listed above.
                val response = input as Pair2
                val errors = response.errors
                if (errors.isEmpty()) {
                    complete
                } else {
                    // The error is wrapped with the constant 1. If `fromErrors` returns null, a
                    // `NullPointerException` carrying `missingError` is thrown instead.
                    GmsClient(1, (gateway.f as ErrorMapper).fromErrors(errors) ?: throw NullPointerException(missingError))
                }
            }
        }
    }
}
