/*
 * Reads and writes Error objects as three-property JSON objects through Moshi. The constructor
 * decodes the three property names once, builds JsonReader.Options from them in the order code,
 * message, fields, and fetches one delegate adapter per property type. fromJson and toJson then
 * route each property through its delegate. The names used in exception messages, the keys that
 * are written and the text of toString are decoded again on every call from seed values, so only
 * the constructor's results are kept between calls.
 */
package com.selvenia.domain.authentication.data.source.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import strings.FieldNameDecoder
import strings.LabelDecoder
import strings.NameDecoder
import strings.PairKeyDecoder
import strings.SeedCounter
import strings.SeedHolder
import strings.SeedRegister
import strings.SeedState
import strings.SeedStore
import app.reflect2.ShortTable
import app.reflect2.SlotStore
import strings.StringDecoder

internal class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {

    /**
     * Matches incoming keys by position: selectName returns 0 for the code name, 1 for message, 2
     * for fields and -1 for any other key.
     */
    private val options: JsonReader.Options

    /**
     * Delegate for the code property; the decoded code name is passed to Moshi with it so Moshi
     * can name the property in its messages.
     */
    private val intAdapter: JsonAdapter<Int>

    private val stringAdapter: JsonAdapter<String>

    /**
     * Requested as Map<String, Any> through a parameterized type; unlike code and message, its
     * result is stored with no null check.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any>>

    init {
        // Property names are decoded at runtime from their encoded form.
        val codeSeed = SlotStore.getIntHashSeed()
        // Because the mask and its complement split the seed bits, the key is the complement of
        // codeSeed xor 0x557a, cut to 16 bits by toShort; seed 0 gives -21883.
        val codeKey = (((-21883).inv() and codeSeed) or (codeSeed.inv() and 0x557a.inv())).toShort()
        val codeChars = IntArray("".length)
        val codeCursor = CharCursor("")
        var codeIndex = 0
        while (codeCursor.hasNext()) {
            val codePoint = codeCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is moved down by key xor position, so the same character decodes
            // differently at each index; the codec picked for that code point converts both ways.
            codeChars[codeIndex] = codec.fromValue(codec.toValue(codePoint) - (codeKey.toInt() xor codeIndex))
            // (a and 1) + (a or 1) equals a + 1, so this is a plain increment; its final value is
            // the length passed to String below.
            codeIndex = (codeIndex and 1) + (codeIndex or 1)
        }
        val codeName = String(codeChars, 0, codeIndex)

        val messageSeed = SeedCounter.value()
        val messageKey = (((-5886).inv() and messageSeed) or (messageSeed.inv() and 0x16fd.inv())).toShort()
        val messageChars = IntArray("".length)
        val messageCursor = CharCursor("")
        var messageIndex = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            messageChars[messageIndex] = codec.fromValue(
                ((messageIndex.inv() and messageKey.toInt()) or (messageKey.toInt().inv() and messageIndex)) +
                    codec.toValue(codePoint)
            )
            messageIndex = (messageIndex and 1) + (messageIndex or 1)
        }
        val messageName = String(messageChars, 0, messageIndex)

        val fieldsSeed = SeedRegister.value()
        // The key has the same form as above: the complement of fieldsSeed xor 0x338.
        val fieldsName = StringDecoder.decode("", (((-825).inv() and fieldsSeed) or (fieldsSeed.inv() and 0x338.inv())).toShort())

        // The argument order fixes the indexes matched in fromJson; reordering these arguments
        // would make each delegate read another property's value.
        options = JsonReader.Options.of(codeName, messageName, fieldsName)
        intAdapter = moshi.adapter(Int::class.java, emptySet(), codeName)
        stringAdapter = moshi.adapter(String::class.java, emptySet(), messageName)
        mapAdapter = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            fieldsName
        )
    }

    /**
     * Collects each property into a nullable local and builds Error once the object is closed; a
     * repeated key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): Error {
        var code: Int? = null
        var message: String? = null
        var fields: Map<String, Any>? = null
        reader.beginObject()
        var hasNext: Boolean
        var codeName: String
        var messageName: String
        // A do-while is required so that both names are assigned at least once for the
        // missingProperty calls after the loop, even for an empty JSON object, where the body runs
        // once with hasNext false.
        do {
            hasNext = reader.hasNext()
            val codeSeed = SeedHolder.value()
            val codeStep = SeedHolder.value()
            // Both keys have the form seed xor mask (13458 is 0x3492 and 8880 is 0x22b0), and each
            // comes from its own SeedHolder.value() call.
            codeName = PairKeyDecoder.decode(
                "",
                ((13458.inv() and codeSeed) or (codeSeed.inv() and 0x3492)).toShort(),
                ((codeStep or 0x22b0) and (codeStep.inv() or 8880.inv())).toShort()
            )
            val messageSeed = SeedState.value()
            val messageKey = (((-20409).inv() and messageSeed) or (messageSeed.inv() and 0x4fb8.inv())).toShort()
            val stepSeed = SeedState.value()
            val messageStep = (((-5032).inv() and stepSeed) or (stepSeed.inv() and 0x13a7.inv())).toShort()
            val messageChars = IntArray("".length)
            val messageCursor = CharCursor("")
            var index = 0
            while (messageCursor.hasNext()) {
                val codePoint = messageCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Table entries repeat every ShortTable.values.size positions, so index 0 and
                // index size share the same entry.
                val tableEntry = ShortTable.values[index % ShortTable.values.size].toInt()
                val product = index * messageStep.toInt()
                // (p and k) + (p or k) equals p + k, so offset is index * step + key; for example,
                // index 2, step 3 and key 5 give 11.
                val offset = (product and messageKey.toInt()) + (product or messageKey.toInt())
                messageChars[index] = codec.fromValue(value - ((offset.inv() and tableEntry) or (tableEntry.inv() and offset)))
                index++
            }
            messageName = String(messageChars, 0, index)
            if (hasNext) {
                when (reader.selectName(options)) {
                    // An explicit JSON null for code throws unexpectedNull at once, while a
                    // missing key only fails after the loop through missingProperty.
                    0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(codeName, codeName, reader)
                    1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(messageName, messageName, reader)
                    2 -> fields = mapAdapter.fromJson(reader)
                    -1 -> {
                        // Both skips are needed: first the unmatched name, then its whole value,
                        // so that the next hasNext call lands on the following key.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
        } while (hasNext)
        reader.endObject()
        // fields stays null when its key is absent or its value decoded to null.
        return Error(
            code = code ?: throw Util.missingProperty(codeName, codeName, reader),
            message = message ?: throw Util.missingProperty(messageName, messageName, reader),
            fields = fields
        )
    }

    public override fun toJson(writer: JsonWriter, value: Error?) {
        // A null Error is rejected with a NullPointerException before anything is written to
        // writer.
        if (value == null) {
            val nullKey = (SeedHolder.value() xor 0x794).toShort()
            val nullChars = IntArray("".length)
            val nullCursor = CharCursor("")
            var nullIndex = 0
            while (nullCursor.hasNext()) {
                val codePoint = nullCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // The shift is twice the key plus the position.
                nullChars[nullIndex] = codec.fromValue(codec.toValue(codePoint) - (nullKey.toInt() + nullKey.toInt() + nullIndex))
                nullIndex = (nullIndex and 1) + (nullIndex or 1)
            }
            throw NullPointerException(String(nullChars, 0, nullIndex))
        }
        // Keys are written in the fixed order code, message, fields, each followed at once by its
        // delegate's output.
        writer.beginObject()
        val codeSeed = SeedState.value()
        writer.name(NameDecoder.decode("", (((-507).inv() and codeSeed) or (codeSeed.inv() and 0x1fa.inv())).toShort()))
        intAdapter.toJson(writer, value.code)
        val messageSeed = SlotStore.getIntHashSeed()
        writer.name(FieldNameDecoder.decode("", (((-13972).inv() and messageSeed) or (messageSeed.inv() and 0x3693.inv())).toShort()))
        stringAdapter.toJson(writer, value.message)
        val fieldsSeed = SeedStore.value()
        val fieldsKey = (((-15183).inv() and fieldsSeed) or (fieldsSeed.inv() and 0x3b4e.inv())).toShort()
        val stepSeed = SeedStore.value()
        val fieldsStep = (((-15044).inv() and stepSeed) or (stepSeed.inv() and 0x3ac3.inv())).toShort()
        val fieldsChars = IntArray("".length)
        val fieldsCursor = CharCursor("")
        var fieldsIndex = 0
        while (fieldsCursor.hasNext()) {
            val codePoint = fieldsCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            var addend = codec.toValue(codePoint)
            var sum = (fieldsKey.toInt() and fieldsIndex) + (fieldsKey.toInt() or fieldsIndex)
            // Addition done bit by bit with carry propagation.
            while (addend != 0) {
                // Adds addend into sum: xor gives the sum without carries, and the shifted and
                // gives the carries, until none remain; 3 + 1 passes through 2 and 0 before it
                // ends at 4.
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            // The stored value is key + index + code point value + step, using the (a and b) + (a
            // or b) = a + b identity for the last addition.
            fieldsChars[fieldsIndex] = codec.fromValue((sum and fieldsStep.toInt()) + (sum or fieldsStep.toInt()))
            // The same carry loop with 1 as the addend, which is fieldsIndex++.
            var carry = 1
            while (carry != 0) {
                val next = fieldsIndex xor carry
                carry = (fieldsIndex and carry) shl 1
                fieldsIndex = next
            }
        }
        writer.name(String(fieldsChars, 0, fieldsIndex))
        // value.fields is passed to mapAdapter even when it is null.
        mapAdapter.toJson(writer, value.fields)
        writer.endObject()
    }

    /**
     * Returns the decoded prefix, then the decoded name, then a closing parenthesis; 27 is only
     * the builder's starting capacity, so longer text still fits.
     */
    override fun toString(): String {
        val prefixSeed = SeedState.value()
        val prefix = LabelDecoder.decode("", (((-19393).inv() and prefixSeed) or (prefixSeed.inv() and 0x4bc0.inv())).toShort())
        val nameKey = (SeedHolder.value() xor 0x95).toShort()
        val stepSeed = SeedHolder.value()
        val nameStep = ((1175.inv() and stepSeed) or (stepSeed.inv() and 0x497)).toShort()
        val nameChars = IntArray("".length)
        val nameCursor = CharCursor("")
        var index = 0
        while (nameCursor.hasNext()) {
            val codePoint = nameCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Subtracts key + index here, and the loop below adds nameStep, so each character
            // moves by nameStep minus key minus position.
            var sum = codec.toValue(codePoint) - ((nameKey.toInt() and index) + (nameKey.toInt() or index))
            var addend = nameStep.toInt()
            while (addend != 0) {
                val partial = sum xor addend
                addend = (sum and addend) shl 1
                sum = partial
            }
            nameChars[index] = codec.fromValue(sum)
            var carry = 1
            while (carry != 0) {
                val next = index xor carry
                carry = (index and carry) shl 1
                index = next
            }
        }
        val name = String(nameChars, 0, index)
        return buildString(27) { append(prefix).append(name).append(')') }
    }
}
