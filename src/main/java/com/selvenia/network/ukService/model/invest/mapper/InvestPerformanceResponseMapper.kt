/*
 * Maps a performance response and its nested performance data into the shared InvestPerformance
 * and InvestReturn models. Period and status are parsed from their raw strings, and
 * investmentReturn is built by the second mapper. The id and the return's accountId come only from
 * seeds and decoders, never from response fields.
 */
package com.selvenia.network.ukService.model.invest.mapper

import com.selvenia.network.ukService.model.invest.GetPerformanceResponse
import shared.AlphaSeed
import shared.BetaSeed
import shared.CodePointCodec
import shared.CodePointIterator
import shared.DualKeyDecoder
import shared.GammaSeed
import shared.InvestPerformance
import shared.InvestPeriod
import shared.InvestReturn
import shared.KeyTable
import shared.PerfStatusCode
import shared.SingleKeyDecoder

fun GetPerformanceResponse.toInvestPerformanceResponse(): InvestPerformance {
    val asOfAt = asOfDate
    // One decoded value is the raw fallback for both period and perfStatus when the response
    // leaves them null.
    val fallbackVal = SingleKeyDecoder.decode("", (AlphaSeed.seed() xor 0xffffaeb1.toInt()).toShort())
    val periodVal = period?.rawValue ?: fallbackVal
    val period = InvestPeriod.fromRawValue(periodVal)
    val periodStartDate = periodStartDate
    // The safe call turns a missing performance block into a null investmentReturn rather than an
    // empty one.
    val investmentReturn = investmentReturn?.toInvestPerformanceResponse()
    val perfStatusVal = perfStatus?.rawValue ?: fallbackVal
    val perfStatus = PerfStatusCode.fromRawValue(perfStatusVal)

    // Decodes the obfuscated literal passed as the first constructor argument.
    val keyA = (BetaSeed.seed() xor 0xffffda18.toInt()).toShort()
    val keyB = (BetaSeed.seed() xor 0xffffa7bd.toInt()).toShort()
    // The array has one slot per char, but the loop fills one slot per iteration, so the string is
    // built from only the first index slots.
    val codePoints = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CodePointCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        // The key cycles through KeyTable by index modulo its size; with four keys, index 5 uses
        // key 1.
        val key = KeyTable.keys[index % KeyTable.keys.size]
        // The shift mixes the table key with twice keyA plus index times keyB, so equal code
        // points shift differently at each position.
        val shift = key.toInt() xor (keyA + keyA + index * keyB)
        codePoints[index] = codec.toCodePoint(shift + value)
        index++
    }
    val id = String(codePoints, 0, index)

    return InvestPerformance(
        id = id,
        asOfDate = asOfAt,
        period = period,
        periodStartDate = periodStartDate,
        investmentReturn = investmentReturn,
        perfStatus = perfStatus,
    )
}

/**
 * Copies each performance figure unchanged, while accountId is decoded from two keys derived from
 * GammaSeed.
 */
fun GetPerformanceResponse.GetPerformanceResponsePerformanceData.toInvestPerformanceResponse(): InvestReturn {
    val timeWeightedReturn = timeWeightedReturn
    val startingBalance = startingBalance
    val currentBalance = currentBalance
    val withdrawals = withdrawals
    val deposits = deposits
    val netDepositsAndWithdrawals = netDepositsAndWithdrawals
    val marketChange = marketChange
    val interestAndDividends = interestAndDividends
    val totalInvestmentReturn = totalInvestmentReturn
    val fees = fees
    val returnId = DualKeyDecoder.decode(
        "",
        (GammaSeed.seed() xor 0x513d).toShort(),
        (GammaSeed.seed() xor 0x71c8).toShort()
    )
    return InvestReturn(
        accountId = returnId,
        timeWeightedReturn = timeWeightedReturn,
        startingBalance = startingBalance,
        currentBalance = currentBalance,
        withdrawals = withdrawals,
        deposits = deposits,
        netDepositsAndWithdrawals = netDepositsAndWithdrawals,
        marketChange = marketChange,
        interestAndDividends = interestAndDividends,
        totalInvestmentReturn = totalInvestmentReturn,
        fees = fees
    )
}
