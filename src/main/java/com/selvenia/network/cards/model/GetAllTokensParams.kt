/*
 * Carries the request parameters for fetching all tokens of a card, with deviceType and
 * digitalWalletType defaulting to strings decoded at construction time; each decoder uses a 16-bit
 * mask made by XORing a provider key with a constant.
 */
package com.selvenia.network.cards.model

import stringcodec.CodePointCodec
import stringcodec.CodePointIterator
import stringcodec.DefaultStringDecoder
import stringcodec.KeyMaskProvider
import stringcodec.KeySeedProvider

data class GetAllTokensParams(
  val appVersion: String,
  val cardId: String,
  val deviceId: String,
  val deviceType: String = DefaultStringDecoder.decode("", (KeySeedProvider.key() xor 0xffffa639.toInt()).toShort()),
  val digitalWalletType: String = run {
    // Decodes the default value one code point at a time
    val mask = (KeyMaskProvider.key() xor 0xffffd5b4.toInt()).toShort()
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
      val codePoint = iterator.nextCodePoint()
      val codec = CodePointCodec.forCodePoint(codePoint)
      // Each code point is offset by the mask plus its position, so equal characters at different
      // positions map to different values.
      codePoints[index] = codec.fromValue(codec.toValue(codePoint) + (mask + index))
      index++
    }
    /**
     * Uses index as the length so that only the filled slots form the string.
     */
    String(codePoints, 0, index)
  },
)
