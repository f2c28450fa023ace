/*
 * Converts DepositReferralPromoDto to and from a JSON object with three string properties. The
 * property names are not stored as literals; each one is rebuilt at runtime from seed values and a
 * per-character transform. init builds the names once, in the order title, launch date, share
 * text, and stores them in a JsonReader.Options, so selectName's indices 0, 1 and 2 map to those
 * fields. fromJson accepts the keys in any order and skips unknown keys, then requires all three
 * values. toJson writes the properties in a fixed order. options and stringAdapter are set once in
 * init and are only read after that.
 */
package com.selvenia.domain.content.data.dto

import androidx.activity.b_2
import cipher.CodePointCursor
import cipher.GlyphCodec
import cipher.KeyCipher
import cipher.KeyTable
import cipher.LabelCipher
import cipher.MessageCipher
import cipher.SeedBank
import cipher.SeedBox
import cipher.SeedPool
import cipher.SeedRing
import cipher.SeedStore
import cipher.SeedTable
import cipher.SeedVault
import cipher.TextCipher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DepositReferralPromoDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DepositReferralPromoDto>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is title, 1 is launch date and 2
   * is share text.
   */
  private val options: JsonReader.Options

  /**
   * One plain String adapter is shared by all three properties, because every property has the
   * same type.
   */
  private val stringAdapter: JsonAdapter<String>

  init {
    // JSON name of the second property
    val launchDateOffset = (SeedBank.seed() xor 0xffffdc0a.toInt()).toShort()
    val launchDateSeed = SeedBank.seed()
    val launchDateStep = (launchDateSeed xor 0x3683.inv()).toShort()
    // The array has one slot per UTF-16 char, and the loop fills one slot per item the cursor
    // returns. The string is built from only the first index slots, so slots left unfilled are
    // ignored.
    val launchDateCodes = IntArray("".length)
    val launchDateCursor = CodePointCursor("")
    var launchDateIndex = 0
    while (launchDateCursor.hasNext()) {
      val code = launchDateCursor.next()
      val codec = GlyphCodec.forChar(code)
      val decoded = codec.toCode(code)
      // Keys are used cyclically. For example, with a table of four keys, index 5 uses KEYS[1].
      val tableKey = KeyTable.KEYS[launchDateIndex % KeyTable.KEYS.size]
      // The adjustment for each position is index × step + offset, XORed with the table key and
      // subtracted from the decoded code before fromCode converts it back.
      val mixed = launchDateIndex * launchDateStep + launchDateOffset
      launchDateCodes[launchDateIndex] = codec.fromCode(decoded - (mixed xor tableKey.toInt()))
      launchDateIndex++
    }
    val launchDateName = String(launchDateCodes, 0, launchDateIndex)

    // JSON name of the third property
    val shareTextSeed = SeedStore.seed()
    val shareTextSeed2 = SeedStore.seed()
    val shareTextName = TextCipher.decodePair("", (shareTextSeed xor 0x3624).toShort(),
        (shareTextSeed2 xor 0x15f5).toShort())

    // JSON name of the first property, also used as the adapter's field name
    val titleKey = (SeedPool.seed() xor 0x14d6.inv()).toShort()
    val titleCodes = IntArray("".length)
    val titleCursor = CodePointCursor("")
    var titleIndex = 0
    while (titleCursor.hasNext()) {
      val code = titleCursor.next()
      val codec = GlyphCodec.forChar(code)
      val decoded = codec.toCode(code)
      // The transform adds three times the key, plus the position, to each decoded code.
      titleCodes[titleIndex] = codec.fromCode(titleKey + titleKey + titleKey + titleIndex + decoded)
      titleIndex++
    }
    val titleName = String(titleCodes, 0, titleIndex)

    options = JsonReader.Options.of(titleName, launchDateName, shareTextName)
    stringAdapter = moshi.adapter(String::class.java, emptySet(), titleName)
  }

  override fun fromJson(reader: JsonReader): DepositReferralPromoDto {
    reader.beginObject()
    var title: String? = null
    var launchDate: String? = null
    var shareText: String? = null
    // The names are held outside the loop because missingProperty needs them after the loop ends.
    var titleName = ""
    var launchDateName = ""
    var shareTextName = ""
    while (true) {
      // hasNext is read before the names are rebuilt, so the names are set on every pass,
      // including the last one.
      val hasNext = reader.hasNext()

      // property names used in error messages
      val titleOffset = (SeedBank.seed() xor 0xffffc4e0.toInt()).toShort()
      val titleShift = (SeedBank.seed() xor 0xffffe27f.toInt()).toShort()
      val titleCodes = IntArray("".length)
      val titleCursor = CodePointCursor("")
      var titleIndex = 0
      while (titleCursor.hasNext()) {
        val code = titleCursor.next()
        val codec = GlyphCodec.forChar(code)
        val decoded = codec.toCode(code)
        titleCodes[titleIndex] = codec.fromCode(titleOffset + titleIndex + decoded + titleShift)
        titleIndex++
      }
      titleName = String(titleCodes, 0, titleIndex)

      val launchDateKey = (SeedStore.seed() xor 0x1d1f).toShort()
      val launchDateCodes = IntArray("".length)
      val launchDateCursor = CodePointCursor("")
      var launchDateIndex = 0
      while (launchDateCursor.hasNext()) {
        val code = launchDateCursor.next()
        val codec = GlyphCodec.forChar(code)
        val decoded = codec.toCode(code)
        launchDateCodes[launchDateIndex] =
            codec.fromCode(decoded - (launchDateKey + launchDateKey + launchDateIndex))
        launchDateIndex++
      }
      launchDateName = String(launchDateCodes, 0, launchDateIndex)

      shareTextName = KeyCipher.decode("", (SeedTable.seed() xor 0xffffa4d0.toInt()).toShort())

      // The break comes after the name computation so that, even for an empty object, the names
      // are ready for the missing-property errors below.
      if (!hasNext) {
        break
      }
      // selectName returns the matched index or -1. If a key appears twice, the later value
      // overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null for any property throws immediately rather than being treated as a
        // missing property.
        0 -> title = stringAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull(titleName, titleName, reader)

        1 -> launchDate = stringAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull(launchDateName, launchDateName, reader)

        2 -> shareText = stringAdapter.fromJson(
            reader) ?: throw Util.unexpectedNull(shareTextName, shareTextName, reader)

        -1 -> {
          // Both calls are needed: the name and then its value are consumed, so the reader stays
          // positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Any property that never appeared in the object is still null here, and the first such
    // property raises missingProperty.
    return DepositReferralPromoDto(title ?: throw Util.missingProperty(
        titleName, titleName, reader), launchDate ?: throw Util.missingProperty(
        launchDateName, launchDateName, reader),
        shareText ?: throw Util.missingProperty(shareTextName, shareTextName, reader))
  }

  override fun toJson(writer: JsonWriter,
      value: DepositReferralPromoDto?) {
    // A null value is rejected with a NullPointerException whose message is rebuilt at call time.
    if (value == null) {
      val messageKey = (SeedPool.seed() xor 0xffffe147.toInt()).toShort()
      val messageSeed = SeedPool.seed()
      throw NullPointerException(MessageCipher.decodePair("", messageKey,
          (messageSeed xor 0x6f24.inv()).toShort()))
    }

    writer.beginObject()

    val titleOffset = (SeedRing.seed() xor 0xffffd859.toInt()).toShort()
    val titleShift = (SeedRing.seed() xor 0xffffd0e9.toInt()).toShort()
    val titleCodes = IntArray("".length)
    val titleCursor = CodePointCursor("")
    var titleIndex = 0
    while (titleCursor.hasNext()) {
      val code = titleCursor.next()
      val codec = GlyphCodec.forChar(code)
      val decoded = codec.toCode(code)
      // Here the shift is subtracted, whereas fromJson adds it.
      titleCodes[titleIndex] = codec.fromCode(titleOffset + titleIndex + decoded - titleShift)
      titleIndex++
    }
    writer.name(String(titleCodes, 0, titleIndex))
    stringAdapter.toJson(writer, value.title)

    val launchDateSeed = SeedPool.seed()
    val launchDateSeed2 = SeedPool.seed()
    // Two seeds, each XORed and truncated to 16 bits, form the key pair for the second name.
    writer.name(LabelCipher.decodePair("", (launchDateSeed xor 0xffffe7f3.toInt()).toShort(),
        (launchDateSeed2 xor 0x4c8.inv()).toShort()))
    stringAdapter.toJson(writer, value.launchDate)

    val shareTextKey = (SeedRing.seed() xor 0xfffff437.toInt()).toShort()
    val shareTextCodes = IntArray("".length)
    val shareTextCursor = CodePointCursor("")
    var shareTextIndex = 0
    while (shareTextCursor.hasNext()) {
      val code = shareTextCursor.next()
      val codec = GlyphCodec.forChar(code)
      val decoded = codec.toCode(code)
      // Each code is reduced by the key plus its position.
      shareTextCodes[shareTextIndex] = codec.fromCode(decoded - (shareTextKey + shareTextIndex))
      shareTextIndex++
    }
    writer.name(String(shareTextCodes, 0, shareTextIndex))
    stringAdapter.toJson(writer, value.shareText)

    writer.endObject()
  }

  /**
   * The result is built from a prefix and a suffix, each rebuilt from seeds, and is returned
   * through b_2.g with 45.
   */
  override fun toString(): String {
    val prefixSeed = SeedVault.seed()
    val prefix = TextCipher.decode("", (prefixSeed xor 0xffff9b97.toInt()).toShort())
    val suffixKey = (SeedBox.seed() xor 0xfffff015.toInt()).toShort()
    val suffixCodes = IntArray("".length)
    val cursor = CodePointCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val code = cursor.next()
      val codec = GlyphCodec.forChar(code)
      suffixCodes[index] = codec.fromCode(codec.toCode(code) - (index xor suffixKey.toInt()))
      index++
    }
    return b_2.g(45, prefix, String(suffixCodes, 0, index))
  }
}
