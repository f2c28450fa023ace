/*
 * Converts response holder objects into profile DTOs, turning every missing value into an empty
 * string, an empty list or a dropped entry. Each of the three mapping methods works on its own
 * input, shares no state and can be called in any order. Enrollment and email kinds are matched by
 * enum ordinal, so reordering those enums changes which DTO value each one maps to.
 */
package app.profile.mapper

import app.features.PageHolder
import app.features.ResponsePair
import app.features.SectionHolder
import app.kinds.Attachment
import app.kinds.CurrencyCode
import app.kinds.ItemType
import app.reflect2.ReflectiveUtils
import app.reflect2.SeedSourceF
import com.selvenia.domain.profile.data.datasource.remote.dto.BaseProfileDto
import com.selvenia.domain.profile.data.datasource.remote.dto.EmailDto
import com.selvenia.domain.profile.data.datasource.remote.dto.EmailTypeDto
import com.selvenia.domain.profile.data.datasource.remote.dto.EnrollmentTypeDto
import com.selvenia.domain.profile.data.datasource.remote.dto.EnrolmentsDto
import com.selvenia.domain.profile.data.datasource.remote.dto.MailingAddressDto
import com.selvenia.domain.profile.data.datasource.remote.dto.PhoneNumberDto
import com.selvenia.domain.profile.data.datasource.remote.dto.ProfileBaseDetailsDto
import com.selvenia.domain.profile.data.datasource.remote.dto.ProfileDto

class ProfileMapper {
    fun toProfileDto(data: ResponsePair): ProfileDto {
        // A null header or tag list makes every header-derived value below fall back to an empty
        // string or an empty DTO field.
        val header = data.header
        val tags = header?.tags
        // Prefer the primary entry, then the secondary one, then whatever comes first
        val presentation = tags?.firstOrNull { it?.type == ItemType.PRIMARY }
            ?: tags?.firstOrNull { it?.type == ItemType.SECONDARY }
            ?: tags?.firstOrNull()
        // The badge text is the value of the first badge whose mode is PRIMARY, or an empty string
        // when there is none.
        val badge = header?.badges?.firstOrNull { it?.mode == Attachment.PRIMARY }?.value ?: ""
        // First active entry of the mailing kind
        val stickerDto = data.body?.content?.stickers?.firstOrNull {
            // Both conditions must hold: for stickers [MAILING inactive, MAILING active], the
            // second one is chosen; if none matches, the mailing address is filled with empty
            // values.
            it?.kind == CurrencyCode.MAILING && it?.active == true
        }

        // Arguments are positional, so their order must match ProfileDto's constructor; the
        // sticker items are copied into a new list, with an empty list when they are absent.
        return ProfileDto(
            header?.title ?: "",
            header?.artist ?: "",
            header?.album ?: "",
            header?.genre ?: "",
            header?.year ?: "",
            PhoneNumberDto(
                presentation?.description ?: "",
                presentation?.subtitle ?: ""
            ),
            badge,
            MailingAddressDto(
                stickerDto?.title ?: "",
                stickerDto?.items?.toMutableList() ?: emptyList(),
                stickerDto?.url ?: "",
                stickerDto?.uri ?: "",
                stickerDto?.location ?: ""
            )
        )
    }

    fun toEnrolmentsDto(data: SectionHolder): EnrolmentsDto {
        return EnrolmentsDto(
            requireNotNull(data.section?.label) {
                // The message lambda runs only when the label is null, and requireNotNull then
                // throws IllegalArgumentException.
                ReflectiveUtils.decode("", (SeedSourceF.seed() xor -0x299a).toShort())
            },
            data.section?.entries?.mapNotNull {
                // Mapped by the ordinal of the enrollment kind
                when (it?.ordinal) {
                    // Entries that are null or have any other ordinal are dropped by mapNotNull,
                    // so entries with ordinals [1, 2, 16] yield [CHECKING, SAVINGS].
                    0 -> EnrollmentTypeDto.BUSINESS_CREDIT_CARD
                    1 -> EnrollmentTypeDto.CHECKING
                    4 -> EnrollmentTypeDto.CREDIT_CARD
                    13 -> EnrollmentTypeDto.MARCUS_INVEST
                    16 -> EnrollmentTypeDto.SAVINGS
                    else -> null
                }
            } ?: emptyList()
        )
    }

    /**
     * Page title, author and url fill the first name, last name and date of birth, with empty
     * strings for any missing value.
     */
    fun toBaseDetailsDto(data: PageHolder): ProfileBaseDetailsDto {
        return ProfileBaseDetailsDto(
            fullBaseDetails = BaseProfileDto(
                firstName = data.page?.title.orEmpty(),
                lastName = data.page?.author.orEmpty(),
                dateOfBirth = data.page?.url.orEmpty(),
                emails = data.page?.items?.mapNotNull {
                    if (it != null) {
                        // Mapped by the ordinal of the email kind
                        val emailType = when (it.kind?.ordinal) {
                            // A null kind or ordinal 2 drops the entry, and any ordinal above 2
                            // throws NoWhenBranchMatchedException, which aborts the whole mapping.
                            null -> null
                            0 -> EmailTypeDto.PERSONAL
                            1 -> EmailTypeDto.WORK
                            2 -> null
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val emailAddress = it.key
                        // An entry is kept only when it has both an address and a mapped kind: key
                        // "a@x" with ordinal 1 becomes a WORK email, while the same key with
                        // ordinal 2 is dropped.
                        if (emailAddress != null && emailType != null) {
                            EmailDto(
                                emailAddress = emailAddress,
                                emailType = emailType
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }.orEmpty()
            )

        )
    }
}
