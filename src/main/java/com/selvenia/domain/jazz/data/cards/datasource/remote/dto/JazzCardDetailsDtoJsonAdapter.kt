/*
 * Converts JazzCardDetailsDto to and from JSON through Moshi. The constructor rebuilds four
 * property names from encoded text and builds JsonReader.Options from them. fromJson maps the
 * selectName index 0 to cardId and 1 to 3 to cardType, cardHolder and cardStatus. toJson writes
 * four names, each rebuilt on every call by its own decoder or loop, each followed by its property
 * value. The null-value error message and toString are also decoded at call time.
 */
package com.selvenia.domain.jazz.data.cards.datasource.remote.dto

import androidx.activity.b_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import guard.AlphaDecoder
import guard.AlphaSeed
import guard.BetaDecoder
import guard.BetaSeed
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import guard.DeltaDecoder
import guard.DeltaSeed
import guard.EpsilonSeed
import guard.EtaDecoder
import guard.EtaSeed
import guard.GammaDecoder
import guard.GammaSeed
import app.reflect2.ShortTable
import guard.ThetaDecoder
import guard.ZetaDecoder
import guard.ZetaSeed

/**
 * Moshi is used only during construction. Afterwards the adapter keeps only the options and two
 * delegate adapters, with no per-parse state.
 */
class JazzCardDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<JazzCardDetailsDto>() {
	/**
	 * A name's position in this list is the index selectName returns, so the order must match the
	 * when in fromJson.
	 */
	private val options: JsonReader.Options
	private val stringAdapter: JsonAdapter<String>
	/**
	 * Serves all three optional properties, so JSON null is accepted for each of them.
	 */
	private val nullableStringAdapter: JsonAdapter<String?>
	init {
		// The JSON names are stored encoded and rebuilt here.
		val thirdSeed = AlphaSeed.value()
		// The third and fourth names come from library decoders, while the first two are built by
		// the loops below.
		val thirdName = GammaDecoder.decode("", (((-21866).inv() and thirdSeed) or (thirdSeed.inv() and 0x5569.inv())).toShort())
		val fourthSeed = BetaSeed.value()
		val fourthShiftSeed = BetaSeed.value()
		val fourthName = DeltaDecoder.decode(
			"",
			((fourthSeed or 0xffff8649.toInt()) and (fourthSeed.inv() or (-31159).inv())).toShort(),
			((fourthShiftSeed or 0xffffd0cf.toInt()) and (fourthShiftSeed.inv() or (-12081).inv())).toShort()
		)
		val firstKeySeed = DeltaSeed.value()
		val firstKey = (((-11126).inv() and firstKeySeed) or (firstKeySeed.inv() and 0x2b75.inv())).toShort()
		val firstStepSeed = DeltaSeed.value()
		val firstStep = ((firstStepSeed or 0xffff8d55.toInt()) and (firstStepSeed.inv() or (-29355).inv())).toShort()
		val firstCodes = IntArray("".length)
		val firstCursor = CharCursor("")
		var firstIndex = 0
		// Subtracts from each code the table entry for this position xored with the key plus index
		// times step. The carry loop is plain addition of the key onto index times step: index 2,
		// step 5 and key 3 give 13.
		while (firstCursor.hasNext()) {
			val ch = firstCursor.next()
			val codec = CharCodec.of(ch)
			val code = codec.readCode(ch)
			val tableValue = ShortTable.values[firstIndex % ShortTable.values.size]
			var sum = firstIndex * firstStep
			var carry = firstKey.toInt()
			while (carry != 0) {
				val partial = sum xor carry
				carry = (sum and carry) shl 1
				sum = partial
			}
			// (t or s) and (t.inv() or s.inv()) equals t xor s.
			firstCodes[firstIndex] = codec.writeCode(code - ((tableValue.toInt() or sum) and (tableValue.toInt().inv() or sum.inv())))
			firstIndex++
		}
		val firstName = String(firstCodes, 0, firstIndex)
		val secondKey = (EpsilonSeed.value() xor 0x1d1f).toShort()
		val secondStepSeed = EpsilonSeed.value()
		// 0x1e3b is 7739, so this expression is the seed xor 7739.
		val secondStep = ((7739.inv() and secondStepSeed) or (secondStepSeed.inv() and 0x1e3b)).toShort()
		val secondCodes = IntArray("".length)
		val secondCursor = CharCursor("")
		var secondIndex = 0
		while (secondCursor.hasNext()) {
			val ch = secondCursor.next()
			val codec = CharCodec.of(ch)
			val code = codec.readCode(ch)
			val scaled = secondIndex * secondStep
			// The bracket is the key xor index times step, added to the input code.
			secondCodes[secondIndex] = codec.writeCode(((secondKey.toInt().inv() and scaled) or (scaled.inv() and secondKey.toInt())) + code)
			var increment = 1
			// Adds 1 to the index through xor and carry. For index 3 the carry runs 1, 2, 4 and
			// leaves 4.
			while (increment != 0) {
				val partial = secondIndex xor increment
				increment = (secondIndex and increment) shl 1
				secondIndex = partial
			}
		}
		val secondName = String(secondCodes, 0, secondIndex)
		// This order fixes the indices 0 to 3 that fromJson switches on.
		options = JsonReader.Options.of(firstName, secondName, thirdName, fourthName)
		stringAdapter = moshi.adapter(String::class.java, emptySet(), firstName)
		nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), secondName)
	}

	/**
	 * Reads one object. A repeated name overwrites the earlier value.
	 */
	override fun fromJson(reader: JsonReader): JazzCardDetailsDto {
		reader.beginObject()
		var cardId: String? = null
		var cardType: String? = null
		var cardHolder: String? = null
		var cardStatus: String? = null
		var requiredName: String
		do {
			val hasNext = reader.hasNext()
			// The message name is rebuilt on every pass, including the one that breaks, so it is
			// set for the checks after the loop.
			val nameSeed = GammaSeed.value()
			requiredName = ZetaDecoder.decode("", (((-28265).inv() and nameSeed) or (nameSeed.inv() and 0x6e68.inv())).toShort())
			if (!hasNext) {
				break
			}
			// Returns the option index, or -1 when the name matches no option.
			when (reader.selectName(options)) {
				-1 ->
									{
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				0 ->
									{
					// A JSON null for cardId fails here at once rather than at the end.
					cardId = stringAdapter.fromJson(reader)
					if (cardId == null) {
						throw Util.unexpectedNull(requiredName, requiredName, reader)
					}
				}
				1 -> cardType = nullableStringAdapter.fromJson(reader)
				2 -> cardHolder = nullableStringAdapter.fromJson(reader)
				3 -> cardStatus = nullableStringAdapter.fromJson(reader)
			}
		} while (true)
		reader.endObject()
		// Reached only when the object had no cardId name at all.
		if (cardId == null) {
			throw Util.missingProperty(requiredName, requiredName, reader)
		}
		return JazzCardDetailsDto(cardId, cardType, cardHolder, cardStatus)
	}

	/**
	 * A null value throws NullPointerException with a decoded message before anything is written.
	 */
	override fun toJson(writer: JsonWriter, value: JazzCardDetailsDto?) {
		if (value == null) {
			val messageSeed = BetaSeed.value()
			val messageKey = (((-7467).inv() and messageSeed) or (messageSeed.inv() and 0x1d2a.inv())).toShort()
			val messageShiftSeed = BetaSeed.value()
			val messageShift = (((-21303).inv() and messageShiftSeed) or (messageShiftSeed.inv() and 0x5336.inv())).toShort()
			throw NullPointerException(EtaDecoder.decode("", messageKey, messageShift))
		}
		// Names are written for the nullable properties too. Whether a null value then appears
		// depends on the writer's serializeNulls setting.
		writer.beginObject()
		val firstSeed = BetaSeed.value()
		writer.name(ThetaDecoder.decode("", (((-27876).inv() and firstSeed) or (firstSeed.inv() and 0x6ce3.inv())).toShort()))
		stringAdapter.toJson(writer, value.cardId)
		val secondSeed = AlphaSeed.value()
		val secondKey = (((-25801).inv() and secondSeed) or (secondSeed.inv() and 0x64c8.inv())).toShort()
		val secondCodes = IntArray("".length)
		val secondCursor = CharCursor("")
		var secondIndex = 0
		// The carry loop computes key plus index (key 10 at index 2 gives 12). Each code then
		// drops by that sum xored with the table entry for the position.
		while (secondCursor.hasNext()) {
			val ch = secondCursor.next()
			val codec = CharCodec.of(ch)
			val code = codec.readCode(ch)
			val tableValue = ShortTable.values[secondIndex % ShortTable.values.size]
			var sum = secondKey.toInt()
			var carry = secondIndex
			while (carry != 0) {
				val partial = sum xor carry
				carry = (sum and carry) shl 1
				sum = partial
			}
			secondCodes[secondIndex] = codec.writeCode(code - ((sum.inv() and tableValue.toInt()) or (tableValue.toInt().inv() and sum)))
			secondIndex = (secondIndex and 1) + (secondIndex or 1)
		}
		writer.name(String(secondCodes, 0, secondIndex))
		val nullableAdapter = nullableStringAdapter
		nullableAdapter.toJson(writer, value.cardType)
		val thirdKeySeed = EpsilonSeed.value()
		val thirdKey = ((26951.inv() and thirdKeySeed) or (thirdKeySeed.inv() and 0x6947)).toShort()
		val thirdShiftSeed = EpsilonSeed.value()
		val thirdShift = ((2139.inv() and thirdShiftSeed) or (thirdShiftSeed.inv() and 0x85b)).toShort()
		val thirdCodes = IntArray("".length)
		val thirdCursor = CharCursor("")
		var thirdIndex = 0
		while (thirdCursor.hasNext()) {
			val ch = thirdCursor.next()
			val codec = CharCodec.of(ch)
			val shifted = codec.readCode(ch) - (thirdKey + thirdIndex)
			// (shifted and shift) + (shifted or shift) is shifted + shift, so each code becomes
			// code minus key minus index plus shift.
			thirdCodes[thirdIndex] = codec.writeCode((shifted and thirdShift.toInt()) + (shifted or thirdShift.toInt()))
			var increment = 1
			while (increment != 0) {
				val partial = thirdIndex xor increment
				increment = (thirdIndex and increment) shl 1
				thirdIndex = partial
			}
		}
		writer.name(String(thirdCodes, 0, thirdIndex))
		nullableAdapter.toJson(writer, value.cardHolder)
		val fourthSeed = EtaSeed.value()
		val fourthShiftSeed = EtaSeed.value()
		writer.name(AlphaDecoder.decode(
			"",
			(((-30238).inv() and fourthSeed) or (fourthSeed.inv() and 0x761d.inv())).toShort(),
			((fourthShiftSeed or 0xffffac6c.toInt()) and (fourthShiftSeed.inv() or (-21396).inv())).toShort()
		))
		nullableAdapter.toJson(writer, value.cardStatus)
		writer.endObject()
	}

	override fun toString(): String {
		val prefixSeed = ZetaSeed.value()
		val prefix = BetaDecoder.decode("", (((-27849).inv() and prefixSeed) or (prefixSeed.inv() and 0x6cc8.inv())).toShort())
		val suffixKey = (GammaSeed.value() xor 0xffffa07e.toInt()).toShort()
		val suffixShift = (GammaSeed.value() xor 0xffffd7e6.toInt()).toShort()
		val suffixCodes = IntArray("".length)
		val suffixCursor = CharCursor("")
		var suffixIndex = 0
		while (suffixCursor.hasNext()) {
			val ch = suffixCursor.next()
			val codec = CharCodec.of(ch)
			// Each suffix code drops by the key plus its index, then by the shift.
			suffixCodes[suffixIndex] = codec.writeCode(codec.readCode(ch) - (suffixKey + suffixIndex) - suffixShift)
			suffixIndex++
		}
		// The result is what b_2.g returns for 40 and the two rebuilt pieces.
		return b_2.g(40, prefix, String(suffixCodes, 0, suffixIndex))
	}
}
