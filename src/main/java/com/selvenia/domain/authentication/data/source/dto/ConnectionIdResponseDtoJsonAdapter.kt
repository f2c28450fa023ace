/*
 * Converts ConnectionIdResponseDto to and from JSON with Moshi, using a single string property.
 * The constructor builds that property name once. It uses the name for the JsonReader.Options
 * lookup and also passes it to Moshi as the field name of the String adapter. fromJson matches
 * keys against those options, skips unknown keys, and builds the DTO only after the object is
 * closed. toJson writes that one field back, and toString returns a computed label.
 */
package com.selvenia.domain.authentication.data.source.dto

import androidx.activity.b_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.reflect2.Ck
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.YG
import app.reflect2.ZO
import app.reflect2.ik_2
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.qG
import app.reflect2.qk_2
import app.reflect2.wk_2

class ConnectionIdResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectionIdResponseDto>() {

    /**
     * Holds one entry, so selectName returns 0 for that key and -1 for any other key.
     */
    val options: JsonReader.Options

    val stringAdapter: JsonAdapter<String>

    init {
        val seed = qG.hM()
        val seed2 = qG.hM()
        val name = Ck.oA(
            "",
            (((-29462).inv() and seed) or (seed.inv() and 0x7315.inv())).toShort(),
            ((seed2 or 0xffff8c1c.toInt()) and (seed2.inv() or (-29668).inv())).toShort()
        )
        // The name is listed first, so a match in fromJson is reported as index 0.
        options = JsonReader.Options.of(name)
        stringAdapter = moshi.adapter(String::class.java, emptySet(), name)
    }

    /**
     * If the key appears more than once, the last value wins, because connectionId is overwritten
     * on each match. A JSON null value throws unexpectedNull at once. An absent key throws
     * missingProperty only after endObject.
     */
    override fun fromJson(reader: JsonReader): ConnectionIdResponseDto {
        reader.beginObject()
        var connectionId: String? = null
        var name: String

        while (true) {
            val hasNext = reader.hasNext()

            // Property name used in error reports
            val seed = YG.hM()
            val key = (((-13612).inv() and seed) or (seed.inv() and 0x352b.inv())).toShort()
            val seed2 = YG.hM()
            val step = ((seed2 or 0xffffaf1c.toInt()) and (seed2.inv() or (-20708).inv())).toShort()
            val codes = IntArray("".length)
            val cursor = kC("")
            var i = 0
            while (cursor.xC()) {
                val ch = cursor.KC()
                val qh = Qh.hM(ch)
                val base = app.context3.Ih(ch)
                val offset = i * step.toInt()
                codes[i] = qh.xh(((key.toInt().inv() and offset) or (offset.inv() and key.toInt())) + base)
                i++
            }
            name = String(codes, 0, i)

            // name is assigned before this check so that it is definitely set when the loop exits.
            // The missingProperty call after the loop needs it.
            if (!hasNext) {
                break
            }

            when (reader.selectName(options)) {
                -1 -> {
                    // Both the key and its value are skipped so that the reader stays positioned
                    // at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> connectionId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(name, name, reader)
            }
        }

        reader.endObject()

        return ConnectionIdResponseDto(
            connectionId ?: throw Util.missingProperty(name, name, reader)
        )
    }

    /**
     * A null value is rejected with an exception instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ConnectionIdResponseDto?) {
        if (value == null) {
            val seed = YG.hM()
            val seed2 = YG.hM()
            throw NullPointerException(
                wk_2.QA(
                    "",
                    ((seed or 0xffffe245.toInt()) and (seed.inv() or (-7611).inv()))
                        .toShort(),
                    (((-11616).inv() and seed2) or (seed2.inv() and 0x2d5f.inv()))
                        .toShort()
                )
            )
        }

        writer.beginObject()

        val seed = Kh.hM()
        writer.name(
            ik_2.YM(
                "",
                ((seed or 0xffffc471.toInt()) and (seed.inv() or (-15247).inv()))
                    .toShort()
            )
        )
        // connectionId is non-null in the DTO, so the string adapter always receives a value.
        stringAdapter.toJson(writer, value.connectionId)

        writer.endObject()
    }

    /**
     * Builds a prefix one character at a time, shifting each code point by twice key plus its
     * index. It then passes the prefix and a second computed piece to b_2.g.
     */
    override fun toString(): String {
        val seed = ZO.hM()
        val key = ((seed or 0xffff8aad.toInt()) and (seed.inv() or (-30035).inv()))
            .toShort()
        val codes = IntArray("".length)
        val cursor = kC("")
        var i = 0
        while (cursor.xC()) {
            val ch = cursor.KC()
            val qh = Qh.hM(ch)
            codes[i] = qh.xh(app.context3.Ih(ch) - (key.toInt() + key.toInt() + i))
            i++
        }
        val prefix = String(codes, 0, i)

        val seed2 = kT.hM()
        return b_2.g(
            45,
            prefix,
            qk_2.XM(
                "",
                ((seed2 or 0x522f) and (seed2.inv() or 21039.inv())).toShort()
            )
        )
    }

}
