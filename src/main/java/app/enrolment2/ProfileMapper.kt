/*
 * Turns a pair of a nullable ProfileResponse and an error list into a ProfileResult. The result is
 * a ProfileHolder wrapping a ProfileDto when a response arrived with no errors, and Absent
 * otherwise. The profile and its customer name are required, and each throws
 * IllegalArgumentException when missing. Enrolments are optional and are filtered down to the
 * known types.
 */
package app.enrolment2

import com.selvenia.poc.domain.accounts.data.source.dto.EnrolmentDto
import com.selvenia.poc.domain.accounts.data.source.dto.ProfileDto
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import crypt.MaskSource
import crypt.SaltSource
import crypt.ShortKeyText
import enrolments.EnrolmentType
import kotlin.jvm.internal.Lambda
import profileapi.ProfileResponse
import tuples.Pair2

/**
 * Maps a loaded profile response and its error list to [Absent] or a [ProfileHolder] with a [ProfileDto].
 */
class ProfileMapper(
    val source: ProfileLoader,
) : Lambda<ProfileResult>(1), (Pair2) -> ProfileResult {

    /**
     * first holds the response and second holds the errors; the casts throw if the pair carries
     * other types.
     */
    override fun invoke(p1: Pair2): ProfileResult {
        val response = p1.first as ProfileResponse?
        val errors = p1.second as List<*>

        // Any error yields Absent, even when a response is present.
        return if (response != null && errors.isEmpty()) {
            val innerEnrolment = response.profile ?: throw IllegalArgumentException(
                ShortKeyText.decode("", (SaltSource.value() xor 0xffffa11f.toInt()).toShort())
            )
            val customerName = innerEnrolment.customerName
                ?: run {
                    // Decodes the message of the exception below
                    val maskSeed = MaskSource.value()
                    // key and step come from two MaskSource reads, which happen only when the
                    // customer name is missing.
                    val key = (((-3579).inv() and maskSeed) or (maskSeed.inv() and 0xdfa.inv())).toShort()
                    val stepSeed = MaskSource.value()
                    val step = ((stepSeed or 0xfffff8bf.toInt()) and (stepSeed.inv() or (-1857).inv())).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var position = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.of(codePoint)
                        val decoded = codec.decode(codePoint)
                        // (a and b) + (a or b) equals a + b, so offset is key + position; for
                        // example, key 6 and position 3 give 2 + 7 = 9.
                        val offset = (key.toInt() and position) + (key.toInt() or position)
                        // The same identity adds the decoded code point, and the carry loop below
                        // adds step, so each code is decoded + key + position + step.
                        var sum = (offset and decoded) + (offset or decoded)
                        var carry = step.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[position] = codec.encode(sum)
                        position++
                    }
                    // The throw happens inside the elvis branch, so customerName is non-null after
                    // this point.
                    throw IllegalArgumentException(String(codes, 0, position))
                }
            // Missing enrolments count as none, which gives a profile with an empty list instead
            // of a failure.
            val products = innerEnrolment.enrolments
                ?: emptyList()
            // mapNotNull drops any enrolment type outside the five listed, so unknown types are
            // skipped rather than rejected, and the remaining order follows the response.
            val enrolmentDtos = products.mapNotNull { group ->
                when (group) {
                    EnrolmentType.SAVINGS -> EnrolmentDto.SAVINGS
                    EnrolmentType.CHECKING -> EnrolmentDto.CHECKING
                    EnrolmentType.CREDIT_CARDS -> EnrolmentDto.CREDIT_CARDS
                    EnrolmentType.INVEST -> EnrolmentDto.MARCUS_INVEST
                    EnrolmentType.BUSINESS_CREDIT_CARD -> EnrolmentDto.BUSINESS_CREDIT_CARD
                    else -> null
                }
            }
            val profileDto = ProfileDto(customerName, enrolmentDtos)
            ProfileHolder(profileDto)
        } else {
            Absent
        }
    }
}
