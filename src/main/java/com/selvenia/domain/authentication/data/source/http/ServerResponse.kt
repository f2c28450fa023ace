/*
 * ServerResponse pairs a requestId string with a generic response value, and each property has a
 * fixed name in j_2. Its toString replaces the data-class default. It joins a built prefix,
 * requestId, a separator, response and a built suffix, drawing fresh seeds on each call.
 */
package com.selvenia.domain.authentication.data.source.http

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.RandomSource
import app.reflect2.SeedProvider
import app.reflect2.SeedSourceF
import app.reflect2.ShortTable
import app.reflect2.SignatureUtils
import t80.j_2
import t80.m_2

/**
 * generateAdapter is set to true for the whole class.
 */
@m_2(generateAdapter = true)
public data class ServerResponse<T>(
  @j_2(name = "requestId")
  public val requestId: String,
  @j_2(name = "response")
  public val response: T,
) {
  public override fun toString(): String {
    val seed = SeedProvider.getSeedInt()
    val key = (9032.inv() and seed or (seed.inv() and 0x2348)).toShort().toInt()
    val codes = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.nextCodePoint()
      val codec = CharCodec.forCode(codePoint)
      val mask = ShortTable.table[index % ShortTable.table.size].toInt()
      // With key 4 and index 1, the subtracted value is mask xor 5, and the table index cycles
      // modulo its size.
      codes[index] = codec.transform(codec.measure(codePoint) - (mask xor (key + index)))
      index++
    }
    val builder = StringBuilder(String(codes, 0, index)).append(requestId)

    val separatorKey = (RandomSource.nextInt() xor 0xffffd967.toInt()).toShort()
    val separatorSeed = RandomSource.nextInt()
    // T is unbounded, so response may be null. StringBuilder.append(Any?) then writes "null"
    // rather than throwing.
    val builder1 = builder.append(
      SignatureUtils.decodeWith(
        "",
        separatorKey,
        ((-26951).inv() and separatorSeed or (separatorSeed.inv() and 0x6946.inv())).toShort()
      )
    ).append(response)

    val seedA = SeedSourceF.nextSeed()
    val keyA = ((-7532).inv() and seedA or (seedA.inv() and 0x1d6b.inv())).toShort().toInt()
    val seedB = SeedSourceF.nextSeed()
    val keyB = ((-9315).inv() and seedB or (seedB.inv() and 0x2462.inv())).toShort().toInt()
    val codes1 = IntArray("".length)
    val cursor1 = CharCursor("")
    var index1 = 0
    while (cursor1.hasNext()) {
      val codePoint = cursor1.nextCodePoint()
      val codec = CharCodec.forCode(codePoint)
      // For keyA 5, keyB 2, index1 1 and measured 10, the code is 5 + 1 + 10 - 2 = 14.
      codes1[index1] = codec.transform(keyA + index1 + codec.measure(codePoint) - keyB)
      index1++
    }
    return builder1.append(String(codes1, 0, index1)).toString()
  }
}
