/*
 * Converts PromoTileDto values to and from JSON objects with six string fields through Moshi.
 * Every string the adapter uses is rebuilt at runtime from a key getter XOR a constant, either by
 * a textcodec decoder or by an inline loop that shifts each character by an amount derived from
 * the key and its index. Reading matches names against the shared options list, whose order fixes
 * the index each field is read under, and passes each value to the single stringAdapter. Writing
 * emits the same six fields in the same order, naming them with strings rebuilt separately from
 * options.
 */
package com.selvenia.domain.content.data.dto

import androidx.activity.b_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import textcodec.FieldDecoder
import textcodec.KeyBase
import textcodec.KeyFactor
import textcodec.KeyMask
import textcodec.KeyOffset
import textcodec.KeyPart
import textcodec.KeySeed
import textcodec.KeyShift
import textcodec.KeyTable
import textcodec.KeyTerm
import textcodec.LabelDecoder
import textcodec.LiteralDecoder
import textcodec.NameDecoder
import textcodec.PhraseDecoder
import textcodec.SymbolDecoder
import textcodec.TextDecoder
import textcodec.TokenDecoder
import textcodec.WordDecoder

/**
 * Json adapter for promo tile dto.
 *
 * @property options the json names read by the adapter.
 * @property stringAdapter the string adapter.
 */
class PromoTileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PromoTileDto>() {
    // Json names are kept encoded and decoded at runtime.
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            TextDecoder.decode("", (KeyMask.get() xor -9287).toShort()),
            run {
                // The XOR result is cut to 16 bits and sign-extended, so key lies in
                // -32768..32767. Each character at index i is raised by 2·key + i; with key 5, the
                // character at index 2 gains 12.
                val key = (KeyBase.get() xor -30998).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[i] = codec.encode(codec.decode(c) + key + key + i)
                    i++
                }
                // The array is sized to the source length, and String(codes, 0, i) keeps only the
                // i code points the loop filled.
                String(codes, 0, i)
            },
            run {
                // Here (i * step) xor base is subtracted, so the shift changes non-linearly with
                // position; with step 3 and base 1, index 2 gives 6 xor 1 = 7.
                val base = (KeyOffset.get() xor -299).toShort().toInt()
                val step = (KeyOffset.get() xor -32499).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[i] = codec.encode(codec.decode(c) - ((i * step) xor base))
                    i++
                }
                String(codes, 0, i)
            },
            run {
                val add = (KeyShift.get() xor -25123).toShort().toInt()
                val step = (KeyShift.get() xor -3792).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // The table is indexed modulo its size, so positions past its end wrap to its
                    // start; the amount subtracted is the table entry XOR (i * step + add).
                    val mask = KeyTable.table[i % KeyTable.table.size].toInt()
                    codes[i] = codec.encode(codec.decode(c) - (mask xor (i * step + add)))
                    i++
                }
                String(codes, 0, i)
            },
            LiteralDecoder.decode(
                "",
                (KeyPart.get() xor 499).toShort(),
                (KeyPart.get() xor 21970).toShort(),
            ),
            run {
                // Adds 3·key + i to each character, so index 0 gets 3·key and each later index
                // gets one more.
                val key = (KeyPart.get() xor 29060).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[i] = codec.encode(key + key + key + i + codec.decode(c))
                    i++
                }
                String(codes, 0, i)
            },
        )

    /**
     * One String adapter serves all six fields; the third argument is the field name Moshi reports
     * if no adapter can be found for the type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        run {
            val key = (KeyMask.get() xor -10980).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasMore()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                val mask = KeyTable.table[i % KeyTable.table.size].toInt()
                val sum = key + key + i
                // The amount added is (2·key + i) XOR the table entry for i, so unlike the
                // plain-sum loops it does not grow steadily with i.
                codes[i] = codec.encode((sum xor mask) + codec.decode(c))
                i++
            }
            String(codes, 0, i)
        },
    )

    /**
     * Reads a [PromoTileDto] from the reader.
     *
     * @param reader the reader.
     * @return the result.
     */
    override fun fromJson(reader: JsonReader): PromoTileDto {
        // beginObject throws if the next token is not an object, so non-object input fails before
        // any field is read.
        reader.beginObject()
        // Each field starts null; a field that is still null after the loop means its name never
        // appeared.
        var title: String? = null
        var body: String? = null
        var destination: String? = null
        var color: String? = null
        var url: String? = null
        var id: String? = null
        var titleName: String
        var bodyName: String
        var destinationName: String
        var colorName: String
        var urlName: String
        var idName: String
        // The body always runs at least once, which guarantees the six name variables are assigned
        // before their use after the loop. They are rebuilt on every pass and used only in error
        // messages.
        do {
            val hasNext = reader.hasNext()
            titleName = run {
                val key = (KeyFactor.get() xor -18422).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // Subtracts 2·key + i from each character.
                    codes[i] = codec.encode(codec.decode(c) - (key + key + i))
                    i++
                }
                String(codes, 0, i)
            }
            bodyName = NameDecoder.decode("", (KeyOffset.get() xor -22528).toShort())
            destinationName = run {
                val first = (KeySeed.get() xor -22327).toShort().toInt()
                val second = (KeySeed.get() xor -13840).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[i] = codec.encode(codec.decode(c) - (first + i) + second)
                    i++
                }
                String(codes, 0, i)
            }
            colorName = FieldDecoder.decode(
                "",
                (KeyPart.get() xor 9340).toShort(),
                (KeyPart.get() xor 14381).toShort(),
            )
            urlName = TextDecoder.decodeWithKeys(
                "",
                (KeyShift.get() xor -10087).toShort(),
                (KeyShift.get() xor -510).toShort(),
            )
            idName = LabelDecoder.decode("", (KeyOffset.get() xor -17935).toShort())
            // The names are built before this check, so the last pass, which ends the loop, still
            // assigns them.
            if (!hasNext) {
                break
            }
            // selectName returns the index of the matching entry in options, so 0..5 map to title,
            // body, destination, color, url and id in that order; reordering options changes which
            // field each value lands in.
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means an unrecognised name; skipName and then skipValue discard the whole
                    // pair so the reader stays in step.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws unexpectedNull at once, and a repeated name overwrites the
                // earlier value.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(titleName, titleName, reader)

                1 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(bodyName, bodyName, reader)

                2 -> destination = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(destinationName, destinationName, reader)

                3 -> color = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(colorName, colorName, reader)

                4 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(urlName, urlName, reader)

                5 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(idName, idName, reader)
            }
        } while (true)
        // endObject runs before the missing-field checks, so an absent field is reported only
        // after the whole object has been consumed.
        reader.endObject()
        // Any field still null throws missingProperty, checked in argument order, so with both
        // title and id missing only title is reported.
        return PromoTileDto(
            title ?: throw Util.missingProperty(titleName, titleName, reader),
            body ?: throw Util.missingProperty(bodyName, bodyName, reader),
            destination ?: throw Util.missingProperty(destinationName, destinationName, reader),
            color ?: throw Util.missingProperty(colorName, colorName, reader),
            url ?: throw Util.missingProperty(urlName, urlName, reader),
            id ?: throw Util.missingProperty(idName, idName, reader),
        )
    }

    /**
     * Writes the value to the writer.
     *
     * @param writer the writer.
     * @param value_ the value.
     */
    override fun toJson(writer: JsonWriter, value_: PromoTileDto?) {
        // A null value is rejected with an exception rather than written as JSON null; the message
        // is built only on this path.
        if (value_ == null) {
            val message = run {
                val add = (KeyBase.get() xor -32634).toShort().toInt()
                val step = (KeyBase.get() xor -10162).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val mask = KeyTable.table[i % KeyTable.table.size].toInt()
                    // Same subtraction form as the third options name, (i * step + add) XOR the
                    // table entry, but with its own key constants.
                    codes[i] = codec.encode(codec.decode(c) - ((i * step + add) xor mask))
                    i++
                }
                String(codes, 0, i)
            }
            throw NullPointerException(message)
        }
        // Fields are written in title, body, destination, color, url, id order, matching the index
        // order fromJson uses. Each name here is decoded separately from options, so renaming a
        // field means changing both places.
        writer.beginObject()
        writer.name(
            run {
                val key = (KeyShift.get() xor -18770).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // Subtracts 3·key + i from each character, the opposite shape of the loop that
                    // adds 3·key + i.
                    codes[i] = codec.encode(codec.decode(c) - (key + key + key + i))
                    i++
                }
                String(codes, 0, i)
            },
        )
        stringAdapter.toJson(writer, value_.title)
        writer.name(TokenDecoder.decode("", (KeyTerm.get() xor -23734).toShort()))
        stringAdapter.toJson(writer, value_.body)
        writer.name(WordDecoder.decode("", (KeyMask.get() xor -20780).toShort()))
        stringAdapter.toJson(writer, value_.destination)
        writer.name(TextDecoder.decode("", (KeyShift.get() xor -11463).toShort()))
        stringAdapter.toJson(writer, value_.color)
        writer.name(
            run {
                val key = (KeyTerm.get() xor -27522).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i = 0
                while (cursor.hasMore()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    // Adds 2·key + i to each character.
                    codes[i] = codec.encode(key + key + i + codec.decode(c))
                    i++
                }
                String(codes, 0, i)
            },
        )
        stringAdapter.toJson(writer, value_.url)
        writer.name(
            PhraseDecoder.decode(
                "",
                (KeyBase.get() xor -31378).toShort(),
                (KeyBase.get() xor -20350).toShort(),
            ),
        )
        stringAdapter.toJson(writer, value_.id)
        // Closes the object opened above. All six pairs are always written, with no field left out
        // even when its string is empty.
        writer.endObject()
    }

    /**
     * Converts the value to a string representation.
     *
     * @return the result.
     */
    override fun toString(): String =
        b_2.g(
            34,
            LiteralDecoder.decode(
                "",
                (KeySeed.get() xor -26869).toShort(),
                (KeySeed.get() xor -232).toShort(),
            ),
            SymbolDecoder.decode("", (KeyBase.get() xor -29825).toShort()),
        )
}
