/*
 * Converts an untyped input into a DTO by casting it to the holder type its kind expects; input of
 * any other type throws ClassCastException.
 */
package profile

import app.model22.NodeHolder
import app.model22.TargetHolder
import com.selvenia.domain.jazz.data.profile.datasource.dto.EnrolmentsDto
import com.selvenia.domain.jazz.data.profile.datasource.dto.ProfileDto
import mapping.ProfileMapping

// Kind 0 maps a response to its enrolments, any other kind maps it to the profile
internal class ProfileDtoMapper(private val kind: Int, private val mapping: ProfileMapping) : (Any?) -> Any {
    override fun invoke(input: Any?): Any =
        when (kind) {
            0 -> {
                val response = input as NodeHolder
                // A null holder or null items give an empty list, and null entries are dropped.
                EnrolmentsDto(response.holder?.items?.filterNotNull().orEmpty())
            }
            else -> {
                val response = input as TargetHolder
                // A missing target, key or suffix becomes empty instead of null.
                ProfileDto(response.target?.key.orEmpty(), response.target?.suffix.orEmpty())
            }
        }

}
