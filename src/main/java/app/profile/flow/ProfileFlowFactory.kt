/*
 * Builds a FlowSingle chain for each profile over a source that the host yields for the
 * environment, with mode picking the chain. Mode 0 and any mode other than 1 add one
 * ProfileOrderFilter step, carrying that mode on. Mode 1 chains the filter, SingleItemRequirer and
 * then a SelectorMapper step that gets the reporter.
 */
package app.profile.flow

import androidx.appcompat.widget.x_2
import app.rewards.CastingInvoker
import app.stream.FlowSingle
import com.selvenia.domain.jazz.data.profile.datasource.dto.ProfileDto

internal class ProfileFlowFactory(
    private val state: Repository,
    private val environment: String,
    private val mode: Int,
) : (ProfileDto) -> FlowSingle {

    fun build(profile: ProfileDto): FlowSingle {
        when (mode) {
            0 -> {
                // The cast runs on every build, so a host of any other type throws
                // ClassCastException.
                val source = (state.host as x_2).k(environment)
                val filter = ProfileOrderFilter(state, profile, 0)
                return FlowSingle(source, CastingInvoker(24, filter), 1)
            }
            1 -> {
                val source = (state.host as x_2).k(environment)
                val filter = ProfileOrderFilter(profile, state)
                val filtered = FlowSingle(source, CastingInvoker(25, filter), 1)
                // This step throws when the filtered list holds two or more digital cards, which
                // fails the whole mode 1 chain.
                val single = FlowSingle(filtered, CastingInvoker(26, SingleItemRequirer), 1)
                val mapper = SelectorMapper(4, state.reporter)
                return FlowSingle(single, CastingInvoker(27, mapper), 1)
            }
            else -> {
                val source = (state.host as x_2).k(environment)
                val filter = ProfileOrderFilter(state, profile, 2)
                return FlowSingle(source, CastingInvoker(28, filter), 1)
            }
        }
    }

    /**
     * Delegates to build, so an instance can be passed wherever a function of a profile is
     * expected.
     */
    override fun invoke(profile: ProfileDto): FlowSingle = build(profile)
}
