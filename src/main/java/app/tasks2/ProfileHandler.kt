/*
 * A callback whose kind picks the action. Kind 0 saves the incoming ProfileDto to a ProfileStore2
 * receiver. Any other kind treats the input as a ProfileResult and, for a ProfileHolder, saves its
 * profile to the syncer's store and cache.
 */
package app.tasks2

import app.data.profile.ProfileStore2
import app.enrolment2.ProfileHolder
import app.enrolment2.ProfileResult
import com.selvenia.poc.domain.accounts.data.source.dto.ProfileDto

class ProfileHandler(
    val kind: Int,
    private val receiver: Any
) : (Any) -> Unit {
    override fun invoke(p1: Any) =
        when (kind) {
            0 -> (receiver as ProfileStore2).save(p1 as ProfileDto)
            else -> {
                val result = p1 as ProfileResult
                val syncer = receiver as ProfileSyncer
                // Only a loaded profile is stored and cached
                if (result is ProfileHolder) {
                    val profile = result.profile
                    syncer.profileStore.save(profile)
                    syncer.profileCache.save(profile)
                }
            }
        }
}
