/*
 * Converts AccountsDisclosuresDto to and from JSON, using three required string properties. The
 * constructor rebuilds the three property names at runtime from seeded keys. It turns them into a
 * name-options set and gets one string adapter that all properties share. fromJson matches each
 * incoming name against those options by index 0, 1 and 2 and reads the value through the shared
 * adapter. toJson writes the same three names in the same order. The names used in error messages
 * and output, and the toString text, are decoded again on each call rather than read from the
 * fields.
 */
package com.selvenia.poc.domain.accounts.data.source.dto

import androidx.activity.ActivityViewUtils

import app.collections.EmptyStringSet

import app.consent2.NetworkClient

import json.Context2
import json.NameConstants
import json.ObjectAdapter
import json.Sink

import jsonutil.JsonErrors

import app.reflect2.AppBootstrap
import app.reflect2.ArchiveUtils
import app.reflect2.ByteOps
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.IntegrityChecker
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceD
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SlotStore

public class AccountsDisclosuresDtoJsonAdapter(moshi: NameConstants) : ObjectAdapter<AccountsDisclosuresDto>() {
  /**
   * Positions 0, 1 and 2 in this set follow the argument order given to fromStrings in init, and
   * the when branches in fromJson depend on that order.
   */
  @JvmField
  public val options: NetworkClient

  /**
   * A single adapter is reused for all three String properties, for both reading and writing.
   */
  @JvmField
  public val stringAdapter: ObjectAdapter<String>

  init {
    // The JSON property names are decoded at runtime.
    val seed = RandomSource.nextInt2()
    // The or/and form equals seed xor the first constant, because the second constant is the same
    // bit pattern; the low 16 bits become the key.
    val key = ((seed or 0xffff80ff.toInt()) and (seed.inv() or (-32513).inv())).toShort()
    val chars = IntArray("".length)
    val cursor = CharCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val code = cursor.nextChar()
      val codec = CharCodec.forCode(code)
      val measured = codec.measure(code)
      // The carry loop adds key to itself, so sum starts at twice the key, and the next loop adds
      // the index; key 3 at index 2 gives 6, then 8.
      var sum = key.toInt()
      var carry = key.toInt()
      while (carry != 0) {
        val next = sum xor carry
        carry = (sum and carry) shl 1
        sum = next
      }
      var addend = i
      while (addend != 0) {
        val next = sum xor addend
        addend = (sum and addend) shl 1
        sum = next
      }
      // (a and b) + (a or b) equals a + b, so the codec receives sum plus the measured code.
      chars[i] = codec.transform((sum and measured) + (sum or measured))
      // This ripple-carry loop adds one to i, which serves as both the write index and the final
      // string length.
      var step = 1
      while (step != 0) {
        val next = i xor step
        step = (i and step) shl 1
        i = next
      }
    }
    val jsonName1 = String(chars, 0, i)
    val seed1 = RandomSource2.nextInt()
    val jsonName2 = IntegrityChecker.decodeString(
        "",
        (((-29220).inv() and seed1) or (seed1.inv() and 0x7223.inv())).toShort(),
        (RandomSource2.nextInt() xor 0xffffb66d.toInt()).toShort()
    )
    val key1 = (PcgRandom.getInt() xor 0xffffff47.toInt()).toShort()
    val seed2 = PcgRandom.getInt()
    val jsonName0 = AppBootstrap.decodeStringTable(
        "",
        key1,
        (((-16316).inv() and seed2) or (seed2.inv() and 0x3fbb.inv())).toShort()
    )
    // The argument order sets the option indices that fromJson switches on.
    this.options = NetworkClient.fromStrings(jsonName0, jsonName1, jsonName2)
    this.stringAdapter = moshi.adapter(String::class.java, EmptyStringSet.instance, jsonName0)
  }

  public override fun fromJson(reader: Context2): AccountsDisclosuresDto {
    reader.beginObject()
    var disclaimer: String? = null
    var investDisclosure: String? = null
    var userIdentity: String? = null
    lateinit var jsonName0: String
    lateinit var jsonName1: String
    lateinit var jsonName2: String
    while (true) {
      val hasNext = reader.hasNext()
      // The property names used in error messages are decoded on every pass.
      val seed = SeedSourceF.nextSeed()
      // The mixed and/or form combines the seed with the constant bit by bit, and the low 16 bits
      // become the key.
      val key = (((-11726).inv() and seed) or (seed.inv() and 0x2dcd.inv())).toShort()
      val chars = IntArray("".length)
      val cursor = CharCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val codec = CharCodec.forCode(code)
        val measured = codec.measure(code)
        // (k and k) + (k or k) is 2k, and the carry loop adds k again, so sum is three times the
        // key before the index is added; key 2 at index 1 gives 4, then 6, then 7.
        var sum = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt())
        var carry = key.toInt()
        while (carry != 0) {
          val next = sum xor carry
          carry = (sum and carry) shl 1
          sum = next
        }
        val shifted = sum + i
        chars[i] = codec.transform((shifted and measured) + (shifted or measured))
        var step = 1
        while (step != 0) {
          val next = i xor step
          step = (i and step) shl 1
          i = next
        }
      }
      jsonName0 = String(chars, 0, i)
      val seed1 = RandomSource.nextInt2()
      val key1 = (((-11551).inv() and seed1) or (seed1.inv() and 0x2d1e.inv())).toShort()
      val chars1 = IntArray("".length)
      val cursor1 = CharCursor("")
      var j = 0
      while (cursor1.hasNext()) {
        val code = cursor1.nextChar()
        val codec = CharCodec.forCode(code)
        val measured = codec.measure(code)
        // The mask cycles through ShortTable by character index and wraps around with the modulo.
        val mask = ShortTable.table[j % ShortTable.table.size].toInt()
        var sum = key1.toInt()
        var carry = key1.toInt()
        while (carry != 0) {
          val next = sum xor carry
          carry = (sum and carry) shl 1
          sum = next
        }
        // shifted is sum plus j, and the next line xors it with the mask through the (a or b) and
        // (not a or not b) identity.
        val shifted = (sum and j) + (sum or j)
        val mixed = (mask or shifted) and (mask.inv() or shifted.inv())
        chars1[j] = codec.transform((mixed and measured) + (mixed or measured))
        j++
      }
      jsonName1 = String(chars1, 0, j)
      val seed2 = SlotStore.nextInt()
      val seed3 = SlotStore.nextInt()
      jsonName2 = ArchiveUtils.decodeString(
          "",
          (((-11288).inv() and seed2) or (seed2.inv() and 0x2c17.inv())).toShort(),
          ((seed3 or 0xfffff71e.toInt()) and (seed3.inv() or (-2274).inv())).toShort()
      )
      // The loop breaks only after the three names are assigned, so the lateinit names are always
      // set before the missing-property checks below use them.
      if (!hasNext) {
        break
      }
      // 0, 1 and 2 follow the order passed to fromStrings, and -1 means the name matched no
      // option.
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull, and a repeated name overwrites the value
        // read earlier.
        0 -> disclaimer = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(jsonName0, jsonName0,
            reader)

        1 -> investDisclosure = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(jsonName1,
            jsonName1, reader)

        2 -> userIdentity = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull(jsonName2,
            jsonName2, reader)

        -1 -> {
          // Unknown names and their values are skipped, not rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property missing from the object leaves its variable null, which throws missingProperty
    // after endObject.
    return AccountsDisclosuresDto(
        disclaimer = disclaimer ?: throw JsonErrors.missingProperty(jsonName0, jsonName0, reader),
        investDisclosure = investDisclosure ?: throw JsonErrors.missingProperty(jsonName1, jsonName1, reader),
        userIdentity = userIdentity ?: throw JsonErrors.missingProperty(jsonName2, jsonName2, reader)
    )
  }

  public override fun toJson(writer: Sink, value: AccountsDisclosuresDto?): Unit {
    // A null value throws NullPointerException with a decoded message before anything is written.
    if (value == null) {
      val seed = SeedProvider.getSeedInt()
      val key = (((19372).inv() and seed) or (seed.inv() and 0x4bac)).toShort()
      val seed1 = SeedProvider.getSeedInt()
      val stride = (((4082).inv() and seed1) or (seed1.inv() and 0xff2)).toShort()
      val chars = IntArray("".length)
      val cursor = CharCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val code = cursor.nextChar()
        val codec = CharCodec.forCode(code)
        val measured = codec.measure(code)
        val mask = ShortTable.table[i % ShortTable.table.size].toInt()
        var sum = key.toInt()
        var carry = key.toInt()
        while (carry != 0) {
          val next = sum xor carry
          carry = (sum and carry) shl 1
          sum = next
        }
        // Each character's offset grows by stride per index; with key 5 and stride 2, index 3
        // gives 10 + 6 = 16 before the mask xor.
        val shifted = sum + i * stride.toInt()
        chars[i] = codec.transform(((shifted.inv() and mask) or (mask.inv() and shifted)) + measured)
        i++
      }
      val message = String(chars, 0, i)
      throw NullPointerException(message)
    }
    writer.beginObject()
    val seed = SeedSourceF.nextSeed()
    val key = (((-10352).inv() and seed) or (seed.inv() and 0x286f.inv())).toShort()
    val chars = IntArray("".length)
    val cursor = CharCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val code = cursor.nextChar()
      val codec = CharCodec.forCode(code)
      val measured = codec.measure(code)
      val mask = ShortTable.table[i % ShortTable.table.size].toInt()
      var sum = key.toInt()
      var addend = i
      while (addend != 0) {
        val next = sum xor addend
        addend = (sum and addend) shl 1
        sum = next
      }
      // The mask xor of sum is subtracted from the measured code here, while the fromJson decoding
      // adds its keyed value.
      chars[i] = codec.transform(measured - ((sum.inv() and mask) or (mask.inv() and sum)))
      i++
    }
    writer.name(String(chars, 0, i))
    // Names and values alternate, so each value must be written straight after its own name.
    stringAdapter.toJson(writer, value.disclaimer)
    val key1 = (RandomSource2.nextInt() xor 0xffffca66.toInt()).toShort()
    val seed1 = RandomSource2.nextInt()
    val offset = ((seed1 or 0xffffd5a5.toInt()) and (seed1.inv() or (-10843).inv())).toShort()
    val chars1 = IntArray("".length)
    val cursor1 = CharCursor("")
    var j = 0
    while (cursor1.hasNext()) {
      val code = cursor1.nextChar()
      val codec = CharCodec.forCode(code)
      // key1 plus j is subtracted from the measured code and the offset is added back; key1 4 at
      // index 2 with offset 1 takes away 6 and adds 1.
      chars1[j] = codec.transform(codec.measure(code) - ((key1.toInt() and j) + (key1.toInt() or j)) + offset.toInt())
      var step = 1
      while (step != 0) {
        val next = j xor step
        step = (j and step) shl 1
        j = next
      }
    }
    writer.name(String(chars1, 0, j))
    stringAdapter.toJson(writer, value.investDisclosure)
    val seed2 = SeedSourceD.nextValue()
    val seed3 = SeedSourceD.nextValue()
    // The third name is decoded by ByteOps from two seeded keys, with no per-character loop here.
    writer.name(ByteOps.decodeString(
        "",
        (((-9368).inv() and seed2) or (seed2.inv() and 0x2497.inv())).toShort(),
        (((-1601).inv() and seed3) or (seed3.inv() and 0x640.inv())).toShort()
    ))
    // The object closes after exactly three name/value pairs, matching the three options read by
    // fromJson.
    stringAdapter.toJson(writer, value.userIdentity)
    writer.endObject()
  }

  public override fun toString(): String {
    val seed = RandomSource.nextInt2()
    // The prefix and the body decoded below are joined by buildTag to form the description.
    val prefix = AppBootstrap.decodeShiftedString("", (((-683).inv() and seed) or
        (seed.inv() and 0x2aa.inv())).toShort())
    val key = (SeedSourceD.nextValue() xor 0xffffd87d.toInt()).toShort()
    val seed1 = SeedSourceD.nextValue()
    val offset = ((seed1 or 0xffff8763.toInt()) and (seed1.inv() or (-30877).inv())).toShort()
    val chars = IntArray("".length)
    val cursor = CharCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val code = cursor.nextChar()
      val codec = CharCodec.forCode(code)
      chars[i] = codec.transform(codec.measure(code) - ((key.toInt() and i) + (key.toInt() or i)) - offset.toInt())
      // Equals i + 1, giving the next write index.
      i = (i and 1) + (i or 1)
    }
    return ActivityViewUtils.buildTag(44, prefix, String(chars, 0, i))
  }
}
