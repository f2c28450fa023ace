/*
 * Converts a server response envelope to and from JSON with Moshi. The envelope holds a required
 * string request id and an optional payload of the single generic type. The constructor checks the
 * type arguments and builds the name options and two delegate adapters. fromJson and toJson then
 * rely on the option positions to send each field to its adapter. Field names and messages are
 * built at runtime by character loops keyed from seed values.
 */
package com.selvenia.domain.authentication.data.source.http

import androidx.activity.b_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import decoding.AlphaDecoder
import decoding.AlphaSeed
import decoding.BetaDecoder
import decoding.BetaSeed
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import decoding.DeltaSeed
import decoding.EpsilonSeed
import decoding.GammaDecoder
import decoding.GammaSeed
import decoding.ZetaSeed
import java.lang.reflect.Type

/**
 * types must hold exactly one element, the payload type; any other count makes construction throw.
 */
internal class ServerResponseJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<ServerResponse<T>>() {
    /**
     * Order matters: in fromJson, index 0 selects the request id and index 1 selects the payload.
     */
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>
    /**
     * Delegate for the payload, created from types[0], so it alone decides how T is read and
     * written.
     */
    private val valueAdapter: JsonAdapter<T>

    override fun toString(): String {
        // Each loop of this kind walks a cursor over source characters and asks CharCodec for a
        // codec per character. It then transforms the measured code, combined with the key and the
        // index. The output array is sized by the same source, so i stays within bounds.
        val prefixKey = (AlphaSeed.value() xor -11227).toShort().toInt()
        val prefixOut = IntArray("".length)
        val prefixCursor = CharCursor("")
        var i = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.nextChar()
            val codec = CharCodec.forCode(code)
            prefixOut[i] = codec.transform(prefixKey + i + codec.measure(code))
            i++
        }
        val prefix = String(prefixOut, 0, i)
        val nameKey = (ZetaSeed.value() xor -28653).toShort().toInt()
        val nameOut = IntArray("".length)
        val nameCursor = CharCursor("")
        var j = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.nextChar()
            val codec = CharCodec.forCode(code)
            nameOut[j] = codec.transform(nameKey + nameKey + j + codec.measure(code))
            j++
        }
        return b_2.g(36, prefix, String(nameOut, 0, j))
    }

    init {
        // A wrong count fails fast, and the message ends with the actual number of types.
        if (types.size != 1) {
            val offset = (GammaSeed.value() xor -28682).toShort().toInt()
            val step = (GammaSeed.value() xor -27212).toShort().toInt()
            val out = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                out[i] = codec.transform(codec.measure(code) - (offset + i) + step)
                i++
            }
            throw (IllegalArgumentException(
                StringBuilder(String(out, 0, i)).append(
                    types.size
                ).toString()
            ))
        } else {
            val requestIdName = AlphaDecoder.decode("", (AlphaSeed.value() xor -13262).toShort())
            val responseName = BetaDecoder.decode("", (BetaSeed.value() xor -18122).toShort())
            // moshi.adapter also receives each name, which Moshi uses to label its errors.
            options = JsonReader.Options.of(requestIdName, responseName)
            stringAdapter = moshi.adapter(String::class.java, emptySet(), requestIdName)
            valueAdapter = moshi.adapter(types[0], emptySet(), responseName)
        }
    }

    override fun fromJson(reader: JsonReader): ServerResponse<T> {
        reader.beginObject()
        var requestId: String? = null
        var responsePayload: T? = null
        var requestIdName = ""
        while (true) {
            val hasNext = reader.hasNext()
            // The field name for error messages is rebuilt on every pass, before the hasNext
            // check. So it is set even when the object has no entries and the loop stops at once.
            val key = (DeltaSeed.value() xor -14573).toShort().toInt()
            val out = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                out[i] = codec.transform(codec.measure(code) - (key + i))
                i++
            }
            requestIdName = String(out, 0, i)
            if (!hasNext) {
                break
            }
            // Unknown names give -1 and are skipped along with their values, so extra fields are
            // tolerated; a repeated known name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for the request id throws instead of leaving it unset.
                    requestId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(requestIdName, requestIdName, reader)
                }

                1 -> {
                    // The payload stays null if it is absent or explicitly null.
                    responsePayload = valueAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A request id that never appeared is reported as a missing property after the object is
        // closed.
        if (requestId == null) {
            throw Util.missingProperty(requestIdName, requestIdName, reader)
        }
        return ServerResponse(requestId, responsePayload)
    }

    override fun toJson(writer: JsonWriter, value: ServerResponse<T>?) {
        // A null envelope is rejected with a NullPointerException instead of being written as JSON
        // null.
        if (value == null) {
            val key = (DeltaSeed.value() xor -4651).toShort().toInt()
            val out = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                out[i] = codec.transform((i xor key) + codec.measure(code))
                i++
            }
            throw NullPointerException(String(out, 0, i))
        } else {
            writer.beginObject()
            // The request id is written first, then the payload under a name built with another
            // seed and formula; the payload goes to its adapter even when null.
            writer.name(GammaDecoder.decode("", (EpsilonSeed.value() xor -12493).toShort()))
            stringAdapter.toJson(writer, value.requestId)
            val key = (EpsilonSeed.value() xor -11296).toShort().toInt()
            val out = IntArray("".length)
            val cursor = CharCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val codec = CharCodec.forCode(code)
                out[i] = codec.transform(codec.measure(code) - (key xor i))
                i++
            }
            writer.name(String(out, 0, i))
            valueAdapter.toJson(writer, value.response)
            writer.endObject()
        }
    }
}
