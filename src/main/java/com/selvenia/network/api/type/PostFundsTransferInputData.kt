/*
 * Holds the eight inputs of a funds-transfer request as IoB-wrapped values and exposes them
 * through a marshaller and a text description. marshaller() hands the instance to
 * PostFundsTransferInputDataMarshaller. toString() appends, in a fixed order, a label decoded at
 * runtime followed by each field's value, and ends with ')'. Each label's keys come from a
 * KeySource seed XORed with a constant and narrowed to Short.
 */
package com.selvenia.network.api.type

import runtime.AlphaKeySource
import runtime.AmountStringDecoder
import runtime.ArgStringDecoder
import runtime.BetaKeySource
import runtime.CodePointCodec
import runtime.CodePointIterator
import runtime.DefaultStringDecoder
import runtime.DeltaKeySource
import runtime.EpsilonKeySource
import runtime.GammaKeySource
import runtime.PostFundsTransferInputDataMarshaller
import zs.IoB
import zs.RyB
import zs.eI

/**
 * Every parameter defaults to IoB.EB.ZSA(), so callers may pass any subset of fields by name.
 */
data class PostFundsTransferInputData(
  val amount: IoB<Double> = IoB.EB.ZSA(),
  val endDate: IoB<String> = IoB.EB.ZSA(),
  val frequency: IoB<String> = IoB.EB.ZSA(),
  val fromAccount: IoB<String> = IoB.EB.ZSA(),
  val startDate: IoB<String> = IoB.EB.ZSA(),
  val toAccount: IoB<String> = IoB.EB.ZSA(),
  val token: IoB<String> = IoB.EB.ZSA(),
  val transferType: IoB<String> = IoB.EB.ZSA(),
) : eI {
  /**
   * A new marshaller is built on every call and reads this instance's read-only fields.
   */
  override fun marshaller(): RyB = PostFundsTransferInputDataMarshaller(this)

  // The field labels are kept obfuscated and decoded code point by code point at runtime.
  override fun toString(): String {
    val builder = StringBuilder()

    // toShort() keeps only the low 16 bits of the XOR result, so the key may be negative.
    val amountKey = (AlphaKeySource.seed() xor 0xffffc5e7.toInt()).toShort()
    // Sized by UTF-16 length, which is never less than the code point count. Only the filled slots
    // are turned into a String below.
    val amountPrefix = IntArray("".length)
    val amountChars = CodePointIterator("")
    var amountIndex = 0
    while (amountChars.hasNext()) {
      val codePoint = amountChars.next()
      val codec = CodePointCodec.forCodePoint(codePoint)
      // Short plus Short yields Int in Kotlin, so the shift is computed without 16-bit wraparound.
      // For index 2 the offset drops by three times the key plus 2.
      amountPrefix[amountIndex] =
        codec.fromOffset(codec.toOffset(codePoint) - (amountKey + amountKey + amountKey + amountIndex))
      amountIndex++
    }
    builder.append(String(amountPrefix, 0, amountIndex)).append(amount)

    val endDateKey = (AlphaKeySource.seed() xor 0xffffdd24.toInt()).toShort()
    val endDatePrefix = IntArray("".length)
    val endDateChars = CodePointIterator("")
    var endDateIndex = 0
    while (endDateChars.hasNext()) {
      val codePoint = endDateChars.next()
      val codec = CodePointCodec.forCodePoint(codePoint)
      // Unlike the amount label, this adds the key XORed with the position index.
      endDatePrefix[endDateIndex] =
        codec.fromOffset((endDateKey.toInt() xor endDateIndex) + codec.toOffset(codePoint))
      endDateIndex++
    }
    builder.append(String(endDatePrefix, 0, endDateIndex)).append(endDate)

    val frequencyKey = (BetaKeySource.seed() xor 0xffffca71.toInt()).toShort()
    val frequencyPrefix = IntArray("".length)
    val frequencyChars = CodePointIterator("")
    var frequencyIndex = 0
    while (frequencyChars.hasNext()) {
      val codePoint = frequencyChars.next()
      val codec = CodePointCodec.forCodePoint(codePoint)
      frequencyPrefix[frequencyIndex] =
        codec.fromOffset(codec.toOffset(codePoint) - (frequencyKey + frequencyKey + frequencyIndex))
      frequencyIndex++
    }
    builder.append(String(frequencyPrefix, 0, frequencyIndex)).append(frequency)
      .append(DefaultStringDecoder.decode("", (AlphaKeySource.seed() xor 0xffffae22.toInt()).toShort()))
      .append(fromAccount)
      .append(ArgStringDecoder.decode("", (GammaKeySource.seed() xor 0xffffe858.toInt()).toShort()))
      .append(startDate)

    val toAccountKey = (DeltaKeySource.seed() xor 0x2dc9).toShort()
    // A second key from the same seed is added back after subtracting the first key plus the
    // index.
    val toAccountShift = (DeltaKeySource.seed() xor 0x2aeb).toShort()
    val toAccountPrefix = IntArray("".length)
    val toAccountChars = CodePointIterator("")
    var toAccountIndex = 0
    while (toAccountChars.hasNext()) {
      val codePoint = toAccountChars.next()
      val codec = CodePointCodec.forCodePoint(codePoint)
      val offset = codec.toOffset(codePoint) - (toAccountKey + toAccountIndex)
      toAccountPrefix[toAccountIndex] = codec.fromOffset(offset + toAccountShift)
      toAccountIndex++
    }
    // The token and transferType labels each take two keys, using AmountStringDecoder's main and
    // alternate routines.
    return builder.append(String(toAccountPrefix, 0, toAccountIndex)).append(toAccount)
      .append(
        AmountStringDecoder.decode(
          "",
          (DeltaKeySource.seed() xor 0x43cd).toShort(),
          (DeltaKeySource.seed() xor 0x607a).toShort(),
        ),
      )
      .append(token)
      .append(
        AmountStringDecoder.decodeAlternate(
          "",
          (EpsilonKeySource.seed() xor 0xffff93b8.toInt()).toShort(),
          (EpsilonKeySource.seed() xor 0xfffff11b.toInt()).toShort(),
        ),
      )
      .append(transferType).append(')').toString()
  }
}
