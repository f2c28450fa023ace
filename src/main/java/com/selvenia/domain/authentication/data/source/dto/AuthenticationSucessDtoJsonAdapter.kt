/*
 * Converts between JSON objects and AuthenticationSucessDto. At construction it builds a
 * seven-entry options list of key names and fetches value adapters from the moshi instance, one of
 * them shared by all four String fields. Reading walks the object's keys and uses the position
 * each key matches in options to pick which local to fill, then builds the DTO from what was seen.
 * Writing emits the same seven fields in a fixed order, each key followed by its value, and
 * refuses a null DTO. Key names, adapter labels and error text are assembled at runtime by
 * per-character arithmetic.
 */
package com.selvenia.domain.authentication.data.source.dto

import app.values.AuthContactType
import app.values.Payload
import app.reflect2.Ck
import app.reflect2.Kh
import app.reflect2.Qh
import app.reflect2.Qk
import app.reflect2.XC
import app.reflect2.YG
import app.reflect2.YM
import app.reflect2.ZO
import app.reflect2.ik_2
import app.reflect2.jk_2
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.kk_2
import app.reflect2.mk_2
import app.reflect2.qG
import app.reflect2.qk_2
import app.reflect2.xM
import app.ui.util.b_2
import app.consent2.r_2
import t80.c0_2
import t80.l_2
import t80.p_2
import t80.u_2

/**
 * Holds only read-only fields set during construction; options is declared first because b depends
 * on it.
 */
class AuthenticationSucessDtoJsonAdapter(moshi: c0_2) : l_2<AuthenticationSucessDto>() {
    /**
     * Entry positions are the values b's when branches test: 0 email, 1 phone, 2 phones, 3
     * actionType, 4 otpType, 5 accessToken, 6 deviceToken. Reordering entries without reordering
     * those branches would put values in the wrong fields.
     */
    private val options: r_2 = run {
        val names = arrayOfNulls<String>(7)
        // Every key and stride here is hM() xor a constant, cut to its low 16 bits by toShort, so
        // the high bits of constants such as 0xffffa299 drop out.
        names[0] = Ck.oA("", (qG.hM() xor 0xffffa299.toInt()).toShort(), (qG.hM() xor -31880).toShort())
        // Each inline block walks its source by code point, gets a shift for it from the Qh glyph,
        // adds a position-dependent offset, maps the result back through xh into codes, and keeps
        // only the first index entries.
        names[1] = run {
            val key = (xM.hM() xor -7738).toShort()
            val stride = (xM.hM() xor -9349).toShort()
            val codes = IntArray("".length)
            val cursor = kC("")
            var index = 0
            while (cursor.xC()) {
                val codePoint = cursor.KC()
                val glyph = Qh.hM(codePoint)
                val shift = glyph.Ih(codePoint)
                // The mask cycles through YM.hM by index modulo its size, so positions past the
                // table's end reuse its entries from the start.
                val mask = YM.hM[index % YM.hM.size]
                // The offset subtracted here is mask xor (index * stride + key); with a
                // hypothetical stride of 3 and key of 5, position 2 uses mask xor 11.
                codes[index] = glyph.xh(shift - (mask.toInt() xor (index * stride + key)))
                index++
            }
            String(codes, 0, index)
        }
        names[2] = Qk.xA("", (qG.hM() xor -1706).toShort(), (qG.hM() xor -8135).toShort())
        names[3] = run {
            val key = (YG.hM() xor -30772).toShort()
            val codes = IntArray("".length)
            val cursor = kC("")
            var index = 0
            while (cursor.xC()) {
                val codePoint = cursor.KC()
                val glyph = Qh.hM(codePoint)
                val shift = glyph.Ih(codePoint)
                // Three times key plus index, so the offset grows by one per position; a
                // hypothetical key of 4 gives 12 at position 0 and 14 at position 2.
                codes[index] = glyph.xh(key + key + key + index + shift)
                index++
            }
            String(codes, 0, index)
        }
        names[4] = run {
            val key = (YG.hM() xor -24838).toShort()
            val codes = IntArray("".length)
            val cursor = kC("")
            var index = 0
            while (cursor.xC()) {
                val codePoint = cursor.KC()
                val glyph = Qh.hM(codePoint)
                val shift = glyph.Ih(codePoint)
                val mask = YM.hM[index % YM.hM.size]
                // Doubled key plus index is xored with the cycling mask before the shift is added.
                codes[index] = glyph.xh(((key + key + index) xor mask.toInt()) + shift)
                index++
            }
            String(codes, 0, index)
        }
        names[5] = run {
            val key = (XC.hM() xor -15962).toShort()
            val stride = (XC.hM() xor -14808).toShort()
            val codes = IntArray("".length)
            val cursor = kC("")
            var index = 0
            while (cursor.xC()) {
                val codePoint = cursor.KC()
                val glyph = Qh.hM(codePoint)
                val shift = glyph.Ih(codePoint)
                // Key and stride are both fixed here, so only index changes the offset between
                // positions.
                codes[index] = glyph.xh(key + index + shift + stride)
                index++
            }
            String(codes, 0, index)
        }
        names[6] = kk_2.yM("", (ZO.hM() xor -18220).toShort())
        // All seven names go to r_2.g as varargs; b passes the result to reader.K.
        r_2.g(*names)
    }
    /**
     * One String adapter serves email, phone, accessToken and deviceToken in both b and e.
     */
    private val stringAdapter: l_2<String?> = moshi.b(String::class.java, emptySet(),
        qk_2.XM("", (YG.hM() xor -16958).toShort()))
    /**
     * The requested type is composed from MutableList and PhoneOtpMethod through b_2.I, while the
     * property is a nullable List.
     */
    private val phonesAdapter: l_2<List<PhoneOtpMethod>?> = moshi.b(b_2.I(MutableList::class.java,
        PhoneOtpMethod::class.java), emptySet(),
        ik_2.qM("", (xM.hM() xor 0xffffdc36.toInt()).toShort(), (xM.hM() xor -25581).toShort()))
    /**
     * The third argument to moshi.b is built per character, with offsetKey subtracted at every
     * position.
     */
    private val actionTypeAdapter: l_2<Payload?> = run {
        val key = (xM.hM() xor -18589).toShort()
        val offsetKey = (xM.hM() xor 0xffff97f7.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = kC("")
        var index = 0
        while (cursor.xC()) {
            val codePoint = cursor.KC()
            val glyph = Qh.hM(codePoint)
            val shift = glyph.Ih(codePoint)
            codes[index] = glyph.xh(key + index + shift - offsetKey)
            index++
        }
        moshi.b(Payload::class.java, emptySet(), String(codes, 0, index))
    }
    private val otpTypeAdapter: l_2<AuthContactType?> = run {
        val key = (Kh.hM() xor 0xffffcbbb.toInt()).toShort()
        val stride = (Kh.hM() xor -3919).toShort()
        val codes = IntArray("".length)
        val cursor = kC("")
        var index = 0
        while (cursor.xC()) {
            val codePoint = cursor.KC()
            val glyph = Qh.hM(codePoint)
            val shift = glyph.Ih(codePoint)
            val mask = YM.hM[index % YM.hM.size]
            codes[index] = glyph.xh((mask.toInt() xor (key + key + index * stride)) + shift)
            index++
        }
        moshi.b(AuthContactType::class.java, emptySet(), String(codes, 0, index))
    }

    /**
     * Each local starts null, so a key absent from the input leaves its field null; a key seen
     * twice keeps its later value.
     */
    override fun b(reader: p_2): AuthenticationSucessDto {
        var email: String? = null
        var phone: String? = null
        var phones: List<PhoneOtpMethod>? = null
        var actionType: Payload? = null
        var otpType: AuthContactType? = null
        var accessToken: String? = null
        var deviceToken: String? = null
        reader.b()
        while (reader.hasNext()) {
            when (reader.K(this.options)) {
                -1 -> {
                    // -1 is not a position in options, so no field is assigned on this branch and
                    // the loop moves on.
                    reader.M()
                    reader.n()
                }
                // Each numbered branch gives the reader to one adapter; its result, null included,
                // is stored as-is since every target is nullable.
                0 -> email = this.stringAdapter.b(reader)
                1 -> phone = this.stringAdapter.b(reader)
                2 -> phones = this.phonesAdapter.b(reader)
                3 -> actionType = this.actionTypeAdapter.b(reader)
                4 -> otpType = this.otpTypeAdapter.b(reader)
                5 -> accessToken = this.stringAdapter.b(reader)
                6 -> deviceToken = this.stringAdapter.b(reader)
            }
        }
        reader.t()
        // Argument order follows the DTO constructor.
        return AuthenticationSucessDto(email, phone, phones, actionType, otpType, accessToken, deviceToken)
    }

    override fun e(writer: u_2, value: AuthenticationSucessDto?) {
        // A null value stops before anything is written, throwing NullPointerException with a
        // message built per character.
        if (value == null) {
            val key = (YG.hM() xor 0xffffe43e.toInt()).toShort()
            val stride = (YG.hM() xor 0xffffc2de.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = kC("")
            var index = 0
            while (cursor.xC()) {
                val codePoint = cursor.KC()
                val glyph = Qh.hM(codePoint)
                // The offset is (index * stride) xor key; a hypothetical stride of 2 and key of 1
                // gives 5 at index 2, before the shift is added.
                codes[index] = glyph.xh((index * stride xor key.toInt()) + glyph.Ih(codePoint))
                index++
            }
            throw NullPointerException(String(codes, 0, index))
        }
        // Keys go out in options order, each writer.y call followed by that key's value; null
        // fields are passed straight to the adapters.
        writer.b()
        writer.y(Qk.QM("", (ZO.hM() xor 0xffffce94.toInt()).toShort()))
        this.stringAdapter.e(writer, value.email)
        writer.y(jk_2.zM("", (ZO.hM() xor -4941).toShort()))
        this.stringAdapter.e(writer, value.phone)
        writer.y(kk_2.vM("", (Kh.hM() xor 0xffffcc44.toInt()).toShort()))
        this.phonesAdapter.e(writer, value.phones)
        writer.y(run {
            val key = (Kh.hM() xor -12324).toShort()
            val codes = IntArray("".length)
            val cursor = kC("")
            var index = 0
            while (cursor.xC()) {
                val codePoint = cursor.KC()
                val glyph = Qh.hM(codePoint)
                val shift = glyph.Ih(codePoint)
                codes[index] = glyph.xh(key + index + shift)
                index++
            }
            String(codes, 0, index)
        })
        this.actionTypeAdapter.e(writer, value.actionType)
        // Key counted twice plus index; a hypothetical key of 7 gives 15 at position 1 before the
        // shift.
        writer.y(run {
            val key = (YG.hM() xor -24794).toShort()
            val codes = IntArray("".length)
            val cursor = kC("")
            var index = 0
            while (cursor.xC()) {
                val codePoint = cursor.KC()
                val glyph = Qh.hM(codePoint)
                val shift = glyph.Ih(codePoint)
                codes[index] = glyph.xh(key + key + index + shift)
                index++
            }
            String(codes, 0, index)
        })
        this.otpTypeAdapter.e(writer, value.otpTypeDto)
        writer.y(run {
            val key = (kT.hM() xor 14296).toShort()
            val stride = (kT.hM() xor 5387).toShort()
            val codes = IntArray("".length)
            val cursor = kC("")
            var index = 0
            while (cursor.xC()) {
                val codePoint = cursor.KC()
                val glyph = Qh.hM(codePoint)
                val shift = glyph.Ih(codePoint)
                // Here the offset is subtracted from the shift, so a larger key xor index * stride
                // lowers the resulting code.
                codes[index] = glyph.xh(shift - (key.toInt() xor index * stride))
                index++
            }
            String(codes, 0, index)
        })
        this.stringAdapter.e(writer, value.accessToken)
        // deviceToken is written last, matching its position 6 in options.
        writer.y(mk_2.UA("", (qG.hM() xor 0xfffff7de.toInt()).toShort(), (qG.hM() xor -24280).toShort()))
        this.stringAdapter.e(writer, value.deviceToken)
        writer.l()
    }

    override fun toString(): String {
        val key = (XC.hM() xor 0xffff92bd.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = kC("")
        var index = 0
        while (cursor.xC()) {
            val codePoint = cursor.KC()
            val glyph = Qh.hM(codePoint)
            val shift = glyph.Ih(codePoint)
            codes[index] = glyph.xh(key + key + key + index + shift)
            index++
        }
        val prefix = String(codes, 0, index)
        val middle = ik_2.YM("", (xM.hM() xor 0xffffe2ac.toInt()).toShort())
        // 45 is only the initial builder capacity; a longer prefix and middle still fit.
        return buildString(45) {
            append(prefix)
            append(middle)
            append(')')
        }
    }
}
