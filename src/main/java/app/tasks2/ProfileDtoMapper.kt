/*
 * Wraps each ProfileDto in a ProfileHolder; the companion exposes one shared, stateless instance.
 */
package app.tasks2

import com.selvenia.poc.domain.accounts.data.source.dto.ProfileDto
import app.enrolment2.ProfileHolder

class ProfileDtoMapper : (ProfileDto) -> ProfileHolder {
    override fun invoke(p1: ProfileDto): ProfileHolder {
        return ProfileHolder(p1)
    }

    companion object {
        @JvmField
        val instance = ProfileDtoMapper()
    }
}
