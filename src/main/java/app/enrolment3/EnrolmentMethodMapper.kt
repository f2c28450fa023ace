/*
 * Converts a profile's list of enrolment name strings into card kinds and wraps them in an
 * ItemList, with the behaviour chosen by the variant number. Each string is first bucketed by its
 * hashCode, then confirmed by an equals check against a name rebuilt at runtime from seed values.
 * A confirmed name yields BUSINESS_CREDIT_CARD or CREDIT_CARD, and any other string is dropped.
 * The output keeps the input order. Any variant other than 0 ignores the argument and returns
 * EmptyValue.INSTANCE.
 */
package app.enrolment3

import app.items4.CardKind
import app.items4.EmptyValue
import app.items4.ItemList
import com.selvenia.domain.jazz.data.profile.datasource.dto.EnrolmentsDto
import profile.EnrolmentsSource
import app.reflect2.CharCursor
import app.reflect2.CheckUtils
import strings.Glyph
import app.reflect2.IntegrityChecker
import app.reflect2.SeedProvider
import strings.SeedSource
import app.reflect2.ShortTable

/**
 * Mapper bodies for [EnrolmentsSource]: variant 0 turns the enrolment strings
 * of an [EnrolmentsDto] into an [ItemList] of [CardKind]s, skipping unknown
 * ones; any other variant yields [EmptyValue].
 */
class EnrolmentMethodMapper(
  val variant: Int,
  private val receiver: EnrolmentsSource,
) : Function1<Any?, Any?> {
  override fun invoke(arg: Any?): Any? = when (variant) {
    0 -> {
      // The cast throws ClassCastException if variant 0 receives anything other than an
      // EnrolmentsDto.
      val dto = arg as EnrolmentsDto
      val result = ArrayList<CardKind>()
      val iterator = dto.enrollments.iterator()
      while (iterator.hasNext()) {
        val enrollment = iterator.next()
        // The hash only narrows the candidate; the equals comparison inside each branch stops a
        // different string with the same hash from being accepted.
        val kind: CardKind? = when (enrollment.hashCode()) {
          -1981256041 -> {
            val seed1 = SeedProvider.seed()
            val seed2 = SeedProvider.seed()
            // Each argument has the form (s or C) and (s.inv() or D.inv()), which equals s xor C
            // when C and D are the same int.
            if (enrollment == CheckUtils.decode("",
                ((seed1 or 0xffffdd94.toInt()) and (seed1.inv() or (-8812).inv())).toShort(),
                ((seed2 or 0xffff839c.toInt()) and (seed2.inv() or (-31844).inv())).toShort())) {
              CardKind.BUSINESS_CREDIT_CARD
            } else {
              null
            }
          }

          -1889201539 -> {
            val seed1 = SeedProvider.seed()
            val base = (((-12989).inv() and seed1) or (seed1.inv() and 0x32bc.inv())).toShort()
            val seed2 = SeedProvider.seed()
            val step = ((seed2 or 0xffffaf17.toInt()) and (seed2.inv() or (-20713).inv())).toShort()
            // Decodes the expected enrolment name character by character.
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            // Each step subtracts key xor offset from the glyph's value, where key cycles through
            // ShortTable.values and offset grows by step for each character.
            while (cursor.hasNext()) {
              val code = cursor.next()
              val glyph = Glyph.forCode(code)
              val value = glyph.codeOf(code)
              val key = ShortTable.values[index % ShortTable.values.size].toInt()
              val offset = index * step + base
              codes[index] = glyph.fromCode(value - ((key or offset) and (key.inv() or offset.inv())))
              // Adds 1 to index without the plus operator. For example, index 3 becomes 2, then 0,
              // then 4 as the carry moves left, so index ends as the count of characters written.
              var carry = 1
              while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
              }
            }
            if (enrollment == String(codes, 0, index)) {
              CardKind.CREDIT_CARD
            } else {
              null
            }
          }

          1878720662 -> {
            val seed1 = SeedSource.seed()
            val seed2 = SeedSource.seed()
            if (enrollment == IntegrityChecker.decodeString("",
                ((seed1 or 0xffffbae8.toInt()) and (seed1.inv() or (-17688).inv())).toShort(),
                (((-8343).inv() and seed2) or (seed2.inv() and 0x2096.inv())).toShort())) {
              CardKind.CREDIT_CARD
            } else {
              null
            }
          }

          else -> null
        }
        // Null means the string matched no known enrolment, so it is skipped rather than stored.
        if (kind != null) {
          result.add(kind)
        }
      }
      ItemList(result)
    }

    else -> EmptyValue.INSTANCE
  }
}
