/*
 * Represents a model portfolio that Moshi maps from JSON, holding a query result, identifiers,
 * strategy, allocation, hold and warning data, stock and bond lists and a suitability flag, and
 * turns it into readable text. toString walks the properties in declaration order and appends a
 * decoded label followed by the value for each one. Some labels come from inline loops that shift
 * every code point by an amount derived from a key and the position. The others come from separate
 * decoder helpers. The string ends with ')'.
 */
package com.selvenia.network.ukService.model.invest

import com.squareup.moshi.Json
import stringcodec.BetaDecoder
import stringcodec.BetaKey
import stringcodec.CodePointCodec
import stringcodec.CodePointIterator
import stringcodec.DeltaDecoder
import stringcodec.DeltaKey
import stringcodec.EpsilonDecoder
import stringcodec.EpsilonKey
import stringcodec.EtaKey
import stringcodec.GammaDecoder
import stringcodec.KeyTable
import stringcodec.ThetaKey
import stringcodec.ZetaDecoder
import stringcodec.ZetaKey

data class ModelPortfolio (
    @Json (name = "queryResult")
    val queryResult: QueryResult?,
    @Json (name = "modelPortfolioId")
    val modelPortfolioId: String?,
    @Json (name = "strategy")
    val strategy: InvestPorfolioStrategyEnum?,
    @Json (name = "modelName")
    val modelName: String?,
    @Json (name = "targetAllocation")
    val targetAllocation: TargetAllocation?,
    @Json (name = "changePortfolioHold")
    val changePortfolioHold: ChangePortfolioHold?,
    @Json (name = "showExcessivePortfolioChangeWarning")
    val showExcessivePortfolioChangeWarning: String?,
    @Json (name = "stocks")
    val stocks: List<Stocks>?,
    @Json (name = "bonds")
    val bonds: List<Bonds>?,
    @Json (name = "isMissingSuitability")
    val isMissingSuitability: Boolean?
) {
    // The field labels are kept encoded and decoded code point by code point here.
    override fun toString(): String {
        val builder = StringBuilder()

        // As elsewhere, toShort().toInt() sign-extends the low 16 bits of the XOR, so values of
        // 0x8000 and above become negative.
        val queryResultKey = (BetaKey.value() xor 0xcac5).toShort().toInt()
        val queryResultLabel = IntArray("".length)
        val queryResultIterator = CodePointIterator("")
        var queryResultLength = 0
        while (queryResultIterator.hasNext()) {
            val codePoint = queryResultIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The shift is added here, not subtracted: 2*key + index, so key 2 at index 1 adds 5.
            queryResultLabel[queryResultLength] =
                codec.encode(queryResultKey + queryResultKey + queryResultLength + codec.decode(codePoint))
            queryResultLength++
        }
        builder.append(String(queryResultLabel, 0, queryResultLength))
        builder.append(queryResult)

        val portfolioIdKey = (DeltaKey.value() xor 0x792f).toShort().toInt()
        val portfolioIdLabel = IntArray("".length)
        val portfolioIdIterator = CodePointIterator("")
        var portfolioIdLength = 0
        while (portfolioIdIterator.hasNext()) {
            val codePoint = portfolioIdIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val keys = KeyTable.KEYS
            val tableKey = keys[portfolioIdLength % keys.size].toInt()
            // A table key, chosen by index modulo KeyTable.KEYS.size, is xor'd with 2*key + index.
            // With keys[0] = 6, key 1 and index 0, the shift is 6 xor 2 = 4, and it is added to
            // the decoded point.
            val shift = tableKey xor (portfolioIdKey + portfolioIdKey + portfolioIdLength)
            portfolioIdLabel[portfolioIdLength] = codec.encode(shift + codec.decode(codePoint))
            portfolioIdLength++
        }
        builder.append(String(portfolioIdLabel, 0, portfolioIdLength))
        builder.append(modelPortfolioId)

        // The labels for strategy, targetAllocation, changePortfolioHold,
        // showExcessivePortfolioChangeWarning and bonds come from separate decoder helpers. Each
        // helper gets its own key derived from a different key object.
        builder.append(BetaDecoder.decode("", (EpsilonKey.value() xor 0xdaab).toShort()))
        builder.append(strategy)

        val modelNameKey = (EtaKey.value() xor 0x8871).toShort().toInt()
        val modelNameLabel = IntArray("".length)
        val modelNameIterator = CodePointIterator("")
        var modelNameLength = 0
        while (modelNameIterator.hasNext()) {
            val codePoint = modelNameIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The shift is three times the key and is subtracted along with the index, so key 2 at
            // index 4 lowers the point by 10.
            val shift = modelNameKey + modelNameKey + modelNameKey
            modelNameLabel[modelNameLength] = codec.encode(codec.decode(codePoint) - (shift + modelNameLength))
            modelNameLength++
        }
        builder.append(String(modelNameLabel, 0, modelNameLength))
        builder.append(modelName)

        builder.append(GammaDecoder.decode("", (EpsilonKey.value() xor 0xe376).toShort()))
        builder.append(targetAllocation)
        builder.append(DeltaDecoder.decode("", (ThetaKey.value() xor 0x20d3).toShort()))
        builder.append(changePortfolioHold)
        builder.append(EpsilonDecoder.decode("", (DeltaKey.value() xor 0x7005).toShort()))
        builder.append(showExcessivePortfolioChangeWarning)

        val stocksKey = (EtaKey.value() xor 0xde39).toShort().toInt()
        val stocksLabel = IntArray("".length)
        val stocksIterator = CodePointIterator("")
        var stocksLength = 0
        while (stocksIterator.hasNext()) {
            val codePoint = stocksIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // Unlike the modelName loop, 3*key + index is added here, so key 2 at index 4 raises
            // the point by 10.
            val shift = stocksKey + stocksKey + stocksKey + stocksLength
            stocksLabel[stocksLength] = codec.encode(shift + codec.decode(codePoint))
            stocksLength++
        }
        builder.append(String(stocksLabel, 0, stocksLength))
        builder.append(stocks)

        // ZetaDecoder takes two keys, both derived from EtaKey with different masks.
        builder.append(
            ZetaDecoder.decode(
                "",
                (EtaKey.value() xor 0x9f29).toShort(),
                (EtaKey.value() xor 0xe65b).toShort()
            )
        )
        builder.append(bonds)

        val suitabilityKey = (ZetaKey.value() xor 0xd659).toShort().toInt()
        val suitabilityFactor = (ZetaKey.value() xor 0x9fe0).toShort().toInt()
        val suitabilityLabel = IntArray("".length)
        val suitabilityIterator = CodePointIterator("")
        var suitabilityLength = 0
        while (suitabilityIterator.hasNext()) {
            val codePoint = suitabilityIterator.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The shift is (index * factor) xor key and is added to the decoded point. At index 0
            // the product is 0, so the first code point is shifted by exactly suitabilityKey.
            val shift = suitabilityLength * suitabilityFactor xor suitabilityKey
            suitabilityLabel[suitabilityLength] = codec.encode(shift + codec.decode(codePoint))
            suitabilityLength++
        }
        builder.append(String(suitabilityLabel, 0, suitabilityLength))
        builder.append(isMissingSuitability)
        // The closing parenthesis comes after the last value; null properties and lists print as
        // null.
        builder.append(')')
        return builder.toString()
    }
}
