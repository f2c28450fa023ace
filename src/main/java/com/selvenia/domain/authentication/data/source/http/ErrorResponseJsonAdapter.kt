/*
 * Converts ErrorResponse values to and from the reader and writer types passed to b and e. The
 * constructor builds three name strings, packs them into options and creates one String adapter
 * and one Error adapter from moshi. b reads each name and matches it against options by position
 * into three locals. e writes each name before its field value in a fixed order. Each name string
 * is built from seed-source calls with keys truncated to 16 bits; b, e and toString rebuild theirs
 * on every call, and only options keeps the constructor's names.
 */
package com.selvenia.domain.authentication.data.source.http

import androidx.activity.b_2
import app.collections.y_2
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import codec.SaltSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import codec.StringMask
import app.consent2.r_2
import t80.c0_2
import t80.l_2
import t80.p_2
import t80.u_2
import json.reflect.e_2

public class ErrorResponseJsonAdapter(moshi: c0_2) : l_2<ErrorResponse>() {
  /**
   * The three names are held in index order, and b maps results 0, 1 and 2 to requestId, status
   * and error.
   */
  @JvmField
  public val options: r_2

  @JvmField
  public val stringAdapter: l_2<String?>

  @JvmField
  public val errorAdapter: l_2<Error>

  init {
    // Property names are decoded at runtime
    val seedA = SeedSourceD.nextSeed()
    // toShort keeps only the low 16 bits, sign-extended, so a mixed result of 0x18000 becomes
    // -32768.
    val keyA = ((-13027).inv() and seedA or (seedA.inv() and 0x32e2.inv())).toShort().toInt()
    val seedB = SeedSourceD.nextSeed()
    val keyB = ((seedB or 0xffffaa16.toInt()) and (seedB.inv() or (-21994).inv())).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.nextCodePoint()
      val codec = CharCodec.forCode(codePoint)
      val measured = codec.measure(codePoint)
      // The table is read cyclically: with four entries, index 5 uses entry 1.
      val mask = ShortTable.table[index % ShortTable.table.size].toInt()
      // Before the xor with mask, keyA 3, keyB 2 and index 1 give 3+3+2 = 8.
      codes[index] = codec.transform(((keyA + keyA + index * keyB) xor mask) + measured)
      index++
    }
    // Only the first index codes become text; optionName0 is also passed to stringAdapter.
    val optionName0 = String(codes, 0, index)

    val keyC = (SeedProvider.getSeedInt() xor 0x312).toShort().toInt()
    val codes1 = IntArray("".length)
    val cursor1 = CharCursor("")
    var index1 = 0
    while (cursor1.hasNext()) {
      val codePoint = cursor1.nextCodePoint()
      val codec = CharCodec.forCode(codePoint)
      // The offset grows by one per position: position 2 subtracts keyC + 2.
      codes1[index1] = codec.transform(codec.measure(codePoint) - (keyC + index1))
      index1++
    }
    val optionName1 = String(codes1, 0, index1)

    val keyD = (SeedSourceF.nextSeed() xor 0xffffe3b5.toInt()).toShort()
    val seedE = SeedSourceF.nextSeed()
    val optionName2 = StringMask.unmask(
      "",
      keyD,
      ((seedE or 0xffffac2e.toInt()) and (seedE.inv() or (-21458).inv())).toShort()
    )

    // Argument order fixes the indices b matches: requestId 0, status 1, error 2.
    options = r_2.g(optionName0, optionName1, optionName2)
    stringAdapter = moshi.b(String::class.java, y_2.b, optionName0)
    // errorAdapter serves only the error field, in both b and e.
    errorAdapter = moshi.b(Error::class.java, y_2.b, optionName2)
  }

  /**
   * A repeated name overwrites its local, so the last value wins. requestId and status may stay
   * null. error must be present and non-null, or an e_2 exception is thrown.
   */
  override fun b(reader: p_2): ErrorResponse {
    var requestId: String? = null
    var status: String? = null
    var error: Error? = null
    var propertyName: String

    reader.b()
    while (true) {
      val hasNext = reader.hasNext()
      // propertyName is rebuilt on every pass, before the hasNext test, so both e_2 calls get the
      // name from the latest pass.
      val seed = PcgRandom.getInt()
      val key = ((-30995).inv() and seed or (seed.inv() and 0x7912.inv())).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val codec = CharCodec.forCode(codePoint)
        // With key 8, position 3 subtracts 8 xor 3 = 11.
        codes[index] = codec.transform(codec.measure(codePoint) - (key xor index))
        index++
      }
      propertyName = String(codes, 0, index)
      // hasNext was read before the rebuild, so the last pass still builds a name before leaving.
      if (!hasNext) break
      when (reader.K(options)) {
        0 -> requestId = stringAdapter.b(reader)
        1 -> status = stringAdapter.b(reader)
        // Unlike the string fields, a null error throws here at once.
        2 -> error = errorAdapter.b(reader) ?: throw e_2.l(propertyName, propertyName, reader)
        -1 -> {
          // Unknown name, skip it.
          reader.M()
          reader.n()
        }
      }
    }
    reader.t()
    return ErrorResponse(
      requestId = requestId,
      status = status,
      error = error ?: throw e_2.g(propertyName, propertyName, reader)
    )
  }

  /**
   * A null value throws NullPointerException with a built message. Otherwise the fields are
   * written between writer.b and writer.l, each preceded by writer.y with its name.
   */
  override fun e(writer: u_2, value: ErrorResponse?) {
    if (value == null) {
      val key = (PcgRandom.getInt() xor 0xffffbeb5.toInt()).toShort().toInt()
      val seed = PcgRandom.getInt()
      val step = ((seed or 0xfffff89e.toInt()) and (seed.inv() or (-1890).inv())).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val codec = CharCodec.forCode(codePoint)
        val mask = ShortTable.table[index % ShortTable.table.size].toInt()
        // With index 2, step 5 and key 1, the subtracted value is mask xor 11.
        codes[index] = codec.transform(codec.measure(codePoint) - (mask xor (index * step + key)))
        index++
      }
      throw NullPointerException(String(codes, 0, index))
    } else {
      writer.b()

      val keyA = (SeedSourceD.nextSeed() xor 0xffffb89b.toInt()).toShort().toInt()
      val codes = IntArray("".length)
      val cursor = CharCursor("")
      var index = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val codec = CharCodec.forCode(codePoint)
        codes[index] = codec.transform(keyA + index + codec.measure(codePoint))
        index++
      }
      // Each y call comes just before the adapter call for the matching field, keeping each name
      // next to its value.
      writer.y(String(codes, 0, index))
      stringAdapter.e(writer, value.requestId)

      val keyB = (SaltSource.nextSalt() xor 0xffff9d93.toInt()).toShort().toInt()
      val codes1 = IntArray("".length)
      val cursor1 = CharCursor("")
      var index1 = 0
      while (cursor1.hasNext()) {
        val codePoint = cursor1.nextCodePoint()
        val codec = CharCodec.forCode(codePoint)
        // The offset is 2*keyB + index1 plus the measured value.
        codes1[index1] = codec.transform(keyB + keyB + index1 + codec.measure(codePoint))
        index1++
      }
      writer.y(String(codes1, 0, index1))
      stringAdapter.e(writer, value.status)

      val seedC = SeedProvider.getSeedInt()
      val keyC = (16248.inv() and seedC or (seedC.inv() and 0x3f78)).toShort().toInt()
      val seedD = SeedProvider.getSeedInt()
      val keyD = (21399.inv() and seedD or (seedD.inv() and 0x5397)).toShort().toInt()
      val codes2 = IntArray("".length)
      val cursor2 = CharCursor("")
      var index2 = 0
      while (cursor2.hasNext()) {
        val codePoint = cursor2.nextCodePoint()
        val codec = CharCodec.forCode(codePoint)
        // At index2 0, only keyC is subtracted.
        codes2[index2] = codec.transform(codec.measure(codePoint) - ((index2 * keyD) xor keyC))
        index2++
      }
      writer.y(String(codes2, 0, index2))
      // A null error here would not be accepted when b reads it back.
      errorAdapter.e(writer, value.error)
      writer.l()
    }
  }

  override fun toString(): String {
    val seedA = SeedProvider.getSeedInt()
    val keyA = ((seedA or 0x2437) and (seedA.inv() or 9271.inv())).toShort().toInt()
    val seedB = SeedProvider.getSeedInt()
    val keyB = (31257.inv() and seedB or (seedB.inv() and 0x7a19)).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.nextCodePoint()
      val codec = CharCodec.forCode(codePoint)
      codes[index] = codec.transform(((index * keyB) xor keyA) + codec.measure(codePoint))
      index++
    }
    val prefix = String(codes, 0, index)

    val keyC = (RandomSource.nextInt() xor 0xffff9246.toInt()).toShort().toInt()
    val codes1 = IntArray("".length)
    val cursor1 = CharCursor("")
    var index1 = 0
    while (cursor1.hasNext()) {
      val codePoint = cursor1.nextCodePoint()
      val codec = CharCodec.forCode(codePoint)
      codes1[index1] = codec.transform(keyC + keyC + keyC + index1 + codec.measure(codePoint))
      index1++
    }
    // The two built pieces are joined by b_2.g, with 35 as its first argument.
    return b_2.g(35, prefix, String(codes1, 0, index1))
  }
}
