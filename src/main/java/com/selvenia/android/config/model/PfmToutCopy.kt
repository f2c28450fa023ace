/*
 * Holds three display strings with value equality over all of them. The companion builds one
 * DEFAULT: its title comes from EventNameDecoder, its action title from a local code-point loop
 * keyed by KeySeed, and its secondary action title is empty. toString joins a decoded prefix, two
 * decoded separators and the three fields, ending in ')'.
 */
package com.selvenia.android.config.model

import textcodec.CodePointCodec
import textcodec.CodePointIterator
import textcodec.EventNameDecoder
import textcodec.KeyCache
import textcodec.KeyRing
import textcodec.KeySeed
import textcodec.KeyTable
import textcodec.LiteralDecoder

public data class PfmToutCopy(
  public val title: String,
  public val action_title: String,
  public val secondary_action_title: String
) {
  public companion object {
    /**
     * run executes once when the companion is initialized, so every DEFAULT read returns the same
     * instance and its key lookups happen only at that point.
     */
    public val DEFAULT: PfmToutCopy = run {
      val title = EventNameDecoder.decode("", (KeyRing.value() xor 0xffffe00b.toInt()).toShort())
      // Decode the masked action title one code point at a time.
      val step = (KeySeed.value() xor 0xffff81f9.toInt()).toShort().toInt()
      val codePoints = IntArray("".length)
      val iterator = CodePointIterator("")
      var index = 0
      while (iterator.hasNext()) {
        val codePoint = iterator.nextCodePoint()
        val codec = CodePointCodec.of(codePoint)
        // This loop subtracts rather than adds: code point i drops by 2 * step + i, so index 0
        // drops by 2 * step and index 1 by 2 * step + 1.
        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (step + step + index))
        index++
      }
      PfmToutCopy(title = title, action_title = String(codePoints, 0, index), secondary_action_title = "")
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PfmToutCopy) return false
    if (title != other.title) return false
    if (action_title != other.action_title) return false
    if (secondary_action_title != other.secondary_action_title) return false
    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + action_title.hashCode()
    result = 31 * result + secondary_action_title.hashCode()
    return result
  }

  override fun toString(): String {
    // Decode the masked prefix one code point at a time.
    val key = (KeyRing.value() xor 0xffffb0a5.toInt()).toShort().toInt()
    val step = (KeyRing.value() xor 0xffff895c.toInt()).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
      val codePoint = iterator.nextCodePoint()
      val codec = CodePointCodec.of(codePoint)
      val value = codec.toValue(codePoint)
      val table = KeyTable.KEYS
      // The index term is scaled by step, so at index 2 the XOR operand is 2 * key + 2 * step,
      // combined with the table entry at slot 2 modulo the table size.
      val mask = table[index % table.size].toInt() xor (key + key + index * step)
      codePoints[index] = codec.fromValue(mask + value)
      index++
    }
    return String(codePoints, 0, index) + title +
        EventNameDecoder.decodeWithStep("", (KeyCache.value() xor 0xffffd15f.toInt()).toShort(), (KeyCache.value() xor 0xfffff76f.toInt()).toShort()) + action_title +
        LiteralDecoder.decode("", (KeySeed.value() xor 0xffffc192.toInt()).toShort(), (KeySeed.value() xor 0xffff8284.toInt()).toShort()) + secondary_action_title +
        ')'
  }
}
