/*
 * Holds two strings, description and reason, with value equality over both. toString builds a
 * decoded prefix, the description, a decoded separator, the reason and a closing ')'. The prefix
 * is shifted using KeyTable.KEYS and a key from KeyVault, and the separator using an offset from
 * KeyPool.
 */
package com.selvenia.android.config.model

import textcodec.CodePointCodec
import textcodec.CodePointIterator
import textcodec.KeyPool
import textcodec.KeyTable
import textcodec.KeyVault

public data class InvestmentHoldingText(
  public val description: String,
  public val reason: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InvestmentHoldingText) return false
    if (description != other.description) return false
    if (reason != other.reason) return false
    return true
  }

  override fun hashCode(): Int {
    var result = description.hashCode()
    // Standard 31-multiplier combination: hashes 2 and 5 give 31 * 2 + 5 = 67, and swapping the
    // fields gives 31 * 5 + 2 = 157, so field order matters.
    result = 31 * result + reason.hashCode()
    return result
  }

  override fun toString(): String {
    // Decode the masked prefix one code point at a time.
    val key = (KeyVault.value() xor 0x783).toShort().toInt()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
      val codePoint = iterator.nextCodePoint()
      val codec = CodePointCodec.of(codePoint)
      val value = codec.toValue(codePoint)
      val table = KeyTable.KEYS
      // The table entry cycles with index modulo the table size and is XORed with twice the key
      // plus the index; at index 0 the mask is table[0] xor (2 * key).
      val mask = table[index % table.size].toInt() xor (key + key + index)
      codePoints[index] = codec.fromValue(mask + value)
      index++
    }
    val prefix = String(codePoints, 0, index)

    // Decode the masked separator the same way.
    val offset = (KeyPool.value() xor 0xfffff0c6.toInt()).toShort().toInt()
    val separatorPoints = IntArray("".length)
    val separatorIterator = CodePointIterator("")
    var separatorIndex = 0
    while (separatorIterator.hasNext()) {
      val codePoint = separatorIterator.nextCodePoint()
      val codec = CodePointCodec.of(codePoint)
      // The separator shift uses no table; it grows linearly as offset + separatorIndex.
      separatorPoints[separatorIndex] = codec.fromValue(offset + separatorIndex + codec.toValue(codePoint))
      separatorIndex++
    }
    return prefix + description + String(separatorPoints, 0, separatorIndex) + reason + ')'
  }
}
