/*
 * Builds function objects, selected by an integer kind, that either act on an OkHttp Request or
 * parse a URL string. The secondary constructor derives the owner class, name and signature for
 * the superclass from the kind, rebuilding each string code point by code point from seed values.
 * invoke then dispatches on the same kind to readHeader, removeHeader or HttpUrl parsing. Because
 * kind is fixed at construction, an instance takes the same branch on every call.
 */
package app.crypto2

import app.function.Function1
import app.http3.RequestTracer
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.DiffDecoder
import app.reflect2.KeySource
import app.reflect2.MaskDecoder
import app.reflect2.MaskSource
import app.reflect2.MixDecoder
import app.reflect2.OffsetDecoder
import app.reflect2.OffsetSource
import app.reflect2.SaltSource
import app.reflect2.SeedSource
import app.reflect2.ShiftSource
import app.reflect2.ShortTable
import app.reflect2.SumDecoder
import app.reflect2.TableDecoder
import app.reflect2.XorDecoder
import app.url.UrlParser
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class HeaderFunction private constructor(
    @JvmField val kind: Int,
    owner: Any?,
    args: Triple<Class<*>, String, String>
) : kotlin.jvm.internal.h_2(
    1,
    owner,
    args.first, args.second, args.third, 0
), Function1 {

    /**
     * Computes the superclass arguments from kind before the primary constructor runs; any kind
     * other than 1 to 4 takes the else branch of ctorArgs.
     */
    constructor(kind: Int, owner: Any?) : this(kind, owner, ctorArgs(kind))

    companion object {
        // Owner class, name and signature of the bound function reference for each kind.
        private fun ctorArgs(kind: Int): Triple<Class<*>, String, String> = when (kind) {
            // Each code is the codec value plus twice s1 plus the index, since (a and b) + (a or
            // b) equals a + b. With s1 = 3 and index 2, a value of 100 becomes 108. The index step
            // uses the same identity to add one.
            1 -> {
                val hM = KeySource.seed()
                val name = MixDecoder.decode("",
                    (((-21176).inv() and hM) or (hM.inv() and 0x52b7.inv())).toShort())
                // Truncating to Short and widening back to Int sign-extends, so the key stays
                // within -32768..32767.
                val s1 = (MaskSource.seed() xor 0xffffbc42.toInt()).toShort().toInt()
                // The array is sized by the source string's length, and the resulting string takes
                // exactly the index codes that were written.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    codes[index] = codec.write((s1 and s1) + (s1 or s1) + index + codec.read(codePoint))
                    index = (index and 1) + (index or 1)
                }
                Triple(RequestTracer::class.java, name, String(codes, 0, index))
            }
            2 -> {
                val hM = SeedSource.seed()
                val name = XorDecoder.decode("",
                    (((-25824).inv() and hM) or (hM.inv() and 0x64df.inv())).toShort())
                val s1 = (MaskSource.seed() xor 0xffffcdf5.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    var value = codec.read(codePoint)
                    var key = s1 xor index
                    // This loop adds key and value without the + operator: xor gives the sum
                    // without carries, and the shifted and gives the carries, repeating until none
                    // remain. With key 5 and value 3 the key passes through 6, 4 and 0 before
                    // ending at 8.
                    while (value != 0) {
                        val sum = key xor value
                        value = (key and value) shl 1
                        key = sum
                    }
                    codes[index] = codec.write(key)
                    // The same carry loop adds one to index.
                    var step = 1
                    while (step != 0) {
                        val sum = index xor step
                        step = (index and step) shl 1
                        index = sum
                    }
                }
                Triple(RequestTracer::class.java, name, String(codes, 0, index))
            }
            3 -> {
                val name = DiffDecoder.decode("", (OffsetSource.seed() xor 0xffffee7b.toInt()).toShort(),
                    (OffsetSource.seed() xor 0xffff96db.toInt()).toShort())
                val s1 = (ShiftSource.seed() xor 0x600a).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.read(codePoint)
                    // Both carry loops add s1 to key, so key ends at three times s1, and the code
                    // is the value minus key and index. For example, s1 = 2, index 1 and value 50
                    // give 50 - 7 = 43.
                    var key = s1
                    var carry = s1
                    while (carry != 0) {
                        val sum = key xor carry
                        carry = (key and carry) shl 1
                        key = sum
                    }
                    var carry2 = s1
                    while (carry2 != 0) {
                        val sum = key xor carry2
                        carry2 = (key and carry2) shl 1
                        key = sum
                    }
                    codes[index] = codec.write(value - ((key and index) + (key or index)))
                    index = (index and 1) + (index or 1)
                }
                Triple(RequestTracer::class.java, name, String(codes, 0, index))
            }
            // Kind 4 builds two strings, a name and then a signature, and it is the only kind
            // whose owner class is UrlParser.
            4 -> {
                val s = (SaltSource.seed() xor 0xffffb3f8.toInt()).toShort().toInt()
                val hM = SaltSource.seed()
                val s1 = (((-27567).inv() and hM) or (hM.inv() and 0x6bae.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.read(codePoint)
                    // The table is indexed modulo its size, so its entries repeat once the index
                    // passes the table length. The key xors the table entry with 2*s plus
                    // index*s1, and the code is key plus value.
                    val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                    val doubled = (s and s) + (s or s)
                    val scaled = index * s1
                    val key = tableValue xor ((doubled and scaled) + (doubled or scaled))
                    codes[index] = codec.write((key and value) + (key or value))
                    index++
                }
                val name = String(codes, 0, index)
                val hM1 = SaltSource.seed()
                val s3 = (((-3907).inv() and hM1) or (hM1.inv() and 0xf42.inv())).toShort().toInt()
                val codes1 = IntArray("".length)
                val cursor1 = CharCursor("")
                var index1 = 0
                while (cursor1.hasNext()) {
                    val codePoint = cursor1.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.read(codePoint)
                    var key = s3
                    var carry = index1
                    while (carry != 0) {
                        val sum = key xor carry
                        carry = (key and carry) shl 1
                        key = sum
                    }
                    // Subtracts s3 plus the position from each value; at position 0 only s3 is
                    // subtracted.
                    codes1[index1] = codec.write(value - key)
                    index1 = (index1 and 1) + (index1 or 1)
                }
                Triple(UrlParser::class.java, name, String(codes1, 0, index1))
            }
            else -> {
                // Each code is value plus s1 plus index, minus s2. For example, s1 = 10, s2 = 4,
                // index 1 and value 60 give 67.
                val hM = SeedSource.seed()
                val hM1 = SeedSource.seed()
                val name = SumDecoder.decode("",
                    (((-1321).inv() and hM) or (hM.inv() and 0x528.inv())).toShort(),
                    (((-24582).inv() and hM1) or (hM1.inv() and 0x6005.inv())).toShort())
                val hM2 = KeySource.seed()
                val s1 = ((hM2 or 0xffffc65a.toInt()) and (hM2.inv() or (-14758).inv())).toShort().toInt()
                val s2 = (KeySource.seed() xor 0xffff9ac6.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    var value = codec.read(codePoint)
                    var key = s1 + index
                    while (value != 0) {
                        val sum = key xor value
                        value = (key and value) shl 1
                        key = sum
                    }
                    codes[index] = codec.write(key - s2)
                    index++
                }
                Triple(RequestTracer::class.java, name, String(codes, 0, index))
            }
        }
    }

    /**
     * p1 is cast to the type its kind expects, so a wrong argument type throws ClassCastException.
     * Kind 1 goes to removeHeader, which returns the request unchanged for that kind, while kind 3
     * strips the header. Kinds above 3 parse p1 with toHttpUrl, which throws on a malformed URL.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> readHeader(p1 as Request)
            1 -> removeHeader(p1 as Request)
            2 -> readHeader(p1 as Request)
            3 -> removeHeader(p1 as Request)
            else -> {
                val url = p1 as String
                val parsed = url.toHttpUrl()
                parsed
            }
        }
    }

    /**
     * Only kind 0 adds a computed prefix; every other kind returns the header value as it is, or
     * an empty string when the header is absent.
     */
    fun readHeader(request: Request): String {
        when (kind) {
            0 -> {
                val hM2 = MaskSource.seed()
                val hM3 = MaskSource.seed()
                val header = request.header(OffsetDecoder.decode("",
                    ((hM2 or 0xffffac5f.toInt()) and (hM2.inv() or (-21409).inv())).toShort(),
                    (((-11568).inv() and hM3) or (hM3.inv() and 0x2d2f.inv())).toShort()))

                // A missing or empty header yields an empty string without building the prefix.
                return if (header.isNullOrEmpty()) "" else {
                    val hM4 = KeySource.seed()
                    val s3 = (((-32043).inv() and hM4) or (hM4.inv() and 0x7d2a.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.read(codePoint)
                        // key starts at three times s3 and the carry loop adds the index, so with
                        // s3 = 1 the code at index 2 is the value plus 5.
                        val doubled = (s3 and s3) + (s3 or s3)
                        var key = (doubled and s3) + (doubled or s3)
                        var carry = index
                        while (carry != 0) {
                            val sum = key xor carry
                            carry = (key and carry) shl 1
                            key = sum
                        }
                        codes[index] = codec.write((key and value) + (key or value))
                        var step = 1
                        while (step != 0) {
                            val sum = index xor step
                            step = (index and step) shl 1
                            index = sum
                        }
                    }
                    String(codes, 0, index) + header
                }
            }
            else -> {
                val hM2 = MaskSource.seed()
                val header = request.header(TableDecoder.decode("",
                    ((hM2 or 0xffffcfd3.toInt()) and (hM2.inv() or (-12333).inv())).toShort(),
                    (MaskSource.seed() xor 0xffff8d6c.toInt()).toShort()))
                return header ?: ""
            }
        }
    }

    /**
     * The header name is rebuilt from seeds on every call, and removal goes through newBuilder, so
     * the request passed in is left as it was.
     */
    fun removeHeader(request: Request): Request {
        return when (kind) {
            // Kind 1 skips header removal and hands back the same request.
            1 -> request
            else -> {
                val builder = request.newBuilder()
                val hM = OffsetSource.seed()
                val hM1 = OffsetSource.seed()
                builder.removeHeader(MaskDecoder.decode("",
                    (((-31742).inv() and hM) or (hM.inv() and 0x7bfd.inv())).toShort(),
                    ((hM1 or 0xffffbc5c.toInt()) and (hM1.inv() or (-17316).inv())).toShort())).build()
            }
        }
    }
}
