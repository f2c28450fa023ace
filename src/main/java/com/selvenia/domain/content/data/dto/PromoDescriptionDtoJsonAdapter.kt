/*
 * Reads a PromoDescriptionDto from a reader and writes one to a writer as two string fields,
 * header and body. Both fields go through the single stringAdapter field. The constructor decodes
 * the two field names, builds options from them and gets stringAdapter from the moshi argument.
 * b() and e() then rely on those fields. Names are rebuilt from seed values each time they are
 * needed. b() throws when a field is missing or null, and e() throws NullPointerException when
 * given null.
 */
package com.selvenia.domain.content.data.dto

import androidx.activity.b_2

import app.collections.y_2

import app.reflect2.LibraryLocator
import app.reflect2.SeedSourceF
import app.reflect2.ByteStreams
import app.reflect2.CharCodec
import app.reflect2.CheckUtils
import app.reflect2.SlotStore
import app.reflect2.RandomSource
import app.reflect2.ByteOps
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import decoding.Hasher
import app.reflect2.SeedSourceD
import app.reflect2.MersenneRandom
import app.reflect2.RandomSource2

import app.consent2.r_2

import t80.c0_2
import t80.l_2
import t80.p_2
import t80.u_2

import json.reflect.e_2

class PromoDescriptionDtoJsonAdapter(moshi: c0_2) : l_2() {
    /**
     * Built from the header name first and the body name second. b() handles index 0 from
     * reader.K(options) as header and 1 as body, so this order and that branch must change
     * together.
     */
    @JvmField
    val options: r_2

    /**
     * One adapter instance serves both fields, for reading in b() and for writing in e().
     */
    @JvmField
    val stringAdapter: l_2

    init {
        // Each key is a seed XORed with a constant and cut to 16 bits by toShort(). It therefore
        // lies in -32768..32767 and is sign-extended when used in Int arithmetic.
        val bodyKey = (MersenneRandom.seed() xor 0xffffecde.toInt()).toShort()
        val bodySeed = MersenneRandom.seed()
        val bodyName = ByteOps.decodeKeyed("", bodyKey, (bodySeed xor -15411).toShort())
        val headerSeed = RandomSource2.seed()
        val headerName = ByteStreams.decodeKeyed(
            "",
            (headerSeed xor 0xffffee8e.toInt()).toShort(),
            (RandomSource2.seed() xor 0xfffffa21.toInt()).toShort()
        )
        // Header sits at position 0 and body at position 1, matching the index branches in b().
        options = r_2.g(arrayOf(headerName, bodyName))
        stringAdapter = moshi.b(String::class.java, y_2.b, headerName)
    }

    override fun b(reader: p_2): Any {
        reader.b()

        // Both start null, so a null after the loop means the field never appeared. A field that
        // is present but holds null throws inside the loop instead.
        var header: String? = null
        var body: String? = null
        // These are declared outside the loop and assigned on every pass before the break. That
        // makes them definitely set for the missing-field checks after the loop.
        var headerJsonName: String
        var headerPropertyName: String
        var bodyName: String

        while (true) {
            val hasNext = reader.hasNext()

            // The names are decoded afresh on every pass over the object.
            val headerJsonKey = (SeedProvider.seed() xor 0x62cc).toShort()
            val headerJsonSeed = SeedProvider.seed()
            val headerJsonMask = (headerJsonSeed xor 0x4b90).toShort()
            val headerJsonCodes = IntArray("".length)
            val headerJsonCursor = CharCursor("")
            var headerJsonLength = 0
            while (headerJsonCursor.hasNext()) {
                val character = headerJsonCursor.next()
                val codec = CharCodec.of(character)
                // Each output code is the input code minus (key + position) minus mask. For
                // example, code 120 at position 1 with key 10 and mask 5 gives 120 - 11 - 5 = 104.
                headerJsonCodes[headerJsonLength] =
                    codec.charOf(codec.codeOf(character) - (headerJsonKey + headerJsonLength) - headerJsonMask)
                headerJsonLength++
            }
            headerJsonName = String(headerJsonCodes, 0, headerJsonLength)

            val headerSeed = RandomSource2.seed()
            headerPropertyName = CheckUtils.decode("", (headerSeed xor 0xffffe0e2.toInt()).toShort())

            val bodyKey = (RandomSource.seed() xor 0xffffd8d9.toInt()).toShort()
            val bodyCodes = IntArray("".length)
            val bodyCursor = CharCursor("")
            var bodyLength = 0
            while (bodyCursor.hasNext()) {
                val character = bodyCursor.next()
                val codec = CharCodec.of(character)
                // Here the offset is position XOR key. With key 6 at position 3 the offset is 6
                // xor 3 = 5, so code 100 becomes 95.
                bodyCodes[bodyLength] = codec.charOf(codec.codeOf(character) - (bodyLength xor bodyKey.toInt()))
                bodyLength++
            }
            bodyName = String(bodyCodes, 0, bodyLength)

            // The break comes only after the names are decoded, so the checks after the loop can
            // use them.
            if (!hasNext) {
                break
            }
            // An index of 0 reads header, 1 reads body, -1 calls reader.M() and reader.n(), and
            // any other value loops again.
            val index = reader.K(options)
            if (index != -1) {
                val adapter = stringAdapter
                if (index != 0) {
                    if (index != 1) {
                        // Any other index does nothing further with the reader before the next
                        // hasNext() call.
                        continue
                    }
                    // A repeated body key overwrites the earlier value, so only the last one
                    // reaches the DTO.
                    body = adapter.b(reader) as String?
                    if (body == null) {
                        // Both name arguments are the same string for body, while header passes
                        // two different decoded names.
                        throw e_2.l(bodyName, bodyName, reader)
                    }
                    continue
                }
                header = adapter.b(reader) as String?
                if (header == null) {
                    throw e_2.l(headerPropertyName, headerJsonName, reader)
                }
                continue
            }
            // Only index -1 reaches these calls, after which the loop checks hasNext() again.
            reader.M()
            reader.n()
        }

        reader.t()

        // Missing fields throw what e_2.g builds, while null values use e_2.l. Header is checked
        // first, so an object missing both fields reports header.
        if (header == null) {
            throw e_2.g(headerPropertyName, headerJsonName, reader)
        }
        if (body == null) {
            throw e_2.g(bodyName, bodyName, reader)
        }
        return PromoDescriptionDto(header, body)
    }

    override fun e(writer: u_2, value: Any?) {
        // A non-null value of another type fails this cast with ClassCastException.
        val dto = value as PromoDescriptionDto?
        if (dto != null) {
            // Output order is header then body, each name going to writer.y just before its value
            // goes through stringAdapter.
            writer.b()
            val headerSeed = SlotStore.seed()
            val headerKey = (headerSeed xor -31647).toShort()
            val headerCodes = IntArray("".length)
            val headerCursor = CharCursor("")
            var headerLength = 0
            while (headerCursor.hasNext()) {
                val character = headerCursor.next()
                val codec = CharCodec.of(character)
                // This name adds key + position to each code. For example, code 70 at position 2
                // with key 3 gives 75.
                headerCodes[headerLength] = codec.charOf(headerKey + headerLength + codec.codeOf(character))
                headerLength++
            }
            writer.y(String(headerCodes, 0, headerLength))
            val header = dto.header
            val adapter = stringAdapter
            adapter.e(writer, header)
            val bodySeed = SlotStore.seed()
            writer.y(LibraryLocator.decode("", (bodySeed xor -16131).toShort()))
            adapter.e(writer, dto.body)
            writer.l()
            return
        }
        // Null input ends here with a NullPointerException whose message is decoded below.
        val maskSeed = MersenneRandom.seed()
        val messageMask = (maskSeed xor -4369).toShort()
        val factorSeed = MersenneRandom.seed()
        val messageFactor = (factorSeed xor -5476).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = CharCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val character = messageCursor.next()
            val codec = CharCodec.of(character)
            val product = messageLength * messageFactor
            // The offset is (position * factor) XOR mask. Position 2 with factor 3 and mask 1
            // gives 6 xor 1 = 7, which is subtracted from the code.
            messageCodes[messageLength] = codec.charOf(codec.codeOf(character) - (product xor messageMask.toInt()))
            messageLength++
        }
        throw NullPointerException(String(messageCodes, 0, messageLength))
    }

    /**
     * Returns b_2.g applied to 41 and two strings that are decoded again on every call.
     */
    override fun toString(): String {
        val firstSeed = SeedSourceF.seed()
        val secondSeed = SeedSourceF.seed()
        val name = Hasher.decodeKeyed("", (firstSeed xor -6044).toShort(), (secondSeed xor -31524).toShort())
        val suffixSeed = SeedSourceD.seed()
        return b_2.g(
            41,
            name,
            CheckUtils.decodeKeyed(
                "",
                (suffixSeed xor -3386).toShort(),
                (SeedSourceD.seed() xor 0xffffe9e4.toInt()).toShort()
            )
        )
    }
}
