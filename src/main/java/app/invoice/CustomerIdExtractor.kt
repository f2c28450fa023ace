/*
 * Provides a function, with a shared INSTANCE, that returns a ProfileDto's customerId, which may
 * be null.
 */
package app.invoice

import com.selvenia.domain.jazz.data.profile.datasource.dto.ProfileDto
import kotlin.jvm.internal.Lambda

class CustomerIdExtractor(arity: Int) : Lambda<String?>(arity), (ProfileDto) -> String? {
    override fun invoke(dto: ProfileDto): String? = dto.customerId

    companion object {
        val INSTANCE = CustomerIdExtractor(1)
    }
}
