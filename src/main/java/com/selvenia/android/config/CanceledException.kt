/*
 * Defines an exception that carries only a message, by default one decoded through
 * ArgStringDecoder with a key derived from KeyBank.value(). Equality and hashing use just the
 * message, and toString puts it between a decoded prefix and ')'.
 */
package com.selvenia.android.config

import textcodec.ArgStringDecoder
import textcodec.CodePointCodec
import textcodec.CodePointIterator
import textcodec.KeyBank

public data class CanceledException(public override val message: String = ArgStringDecoder.decode("", (KeyBank.value() xor 0xffffc6d0.toInt()).toShort())): Exception(message) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CanceledException) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int = message.hashCode()

  override fun toString(): String {
    val key = (KeyBank.value() xor 0xffffe07f.toInt()).toShort().toInt()
    val step = (KeyBank.value() xor 0xffffde07.toInt()).toShort().toInt()
    // Decode the masked prefix one code point at a time.
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
      val codePoint = iterator.nextCodePoint()
      val codec = CodePointCodec.of(codePoint)
      // Each code point is shifted by (index * step) xor key, so at index 0 the shift is just key;
      // the array is sized by char count, an upper bound on code points, which is why only the
      // first index slots become the string.
      codePoints[index] = codec.fromValue((index * step xor key) + codec.toValue(codePoint))
      index++
    }
    return String(codePoints, 0, index) + message + ')'
  }
}
