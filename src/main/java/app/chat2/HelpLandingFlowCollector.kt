/*
 * Builds the help landing flows, with mode picking the stage. Mode 0 reads the chat-assistant flag
 * and passes it to a mode 1 collector through transformLatest, so a newer flag value replaces the
 * running inner flow. Mode 1 either combines repository state with connection items through mode 0
 * of HelpCombinedStateMapper, or emits a single empty help item when the flag is off. Any other
 * mode combines mapped enrollment FAQ topics with the banner flag through mode 1 of the mapper.
 */
package app.chat2

import accounttypes.EmptyFlag
import app.accounts.types.HelpItemSelector
import app.cards4.CardUtils
import app.connect.ConnectionMetadata
import app.flags.client.LaunchDarklyClient
import app.help.usecase.FaqTopicsMapper
import app.profile.EnrollmentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class HelpLandingFlowCollector(
    private val owner: HelpLandingFlow,
    private val mode: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (mode) {
            0 -> {
                collector.emitAll(
                    flowOf((owner.config as LaunchDarklyClient).boolVariation("chat-assistant", false))
                        .transformLatest(HelpLandingFlowCollector(owner, 1))
                )
            }
            1 -> {
                val flow: Flow<*>
                // The value is the flag emitted by the mode 0 stage, and a non-Boolean value
                // throws ClassCastException.
                if (value as Boolean) {
                    val state = q90.s_2(owner.repository.observeState())
                    val items = q90.n0_2(
                        (owner.session.source as ConnectionMetadata).observe(),
                        HelpItemSelector.instance,
                        1
                    ).y(0)
                    // combines the latest values of both sources
                    val combined = e90.j_2.f(state, items, HelpCombinedStateMapper(owner, 0))
                    flow = q9.b_2.j(combined)
                } else {
                    flow = flowOf((owner.navigator as CardUtils).createHelpItem(EmptyFlag.INSTANCE, 0))
                }
                collector.emitAll(flow)
            }
            else -> {
                val topics = owner.faqTopics
                val mapped = q90.n0_2(
                    (topics.repository as EnrollmentRepository).fetchEnrollment(),
                    (topics.mapper as FaqTopicsMapper)::map,
                    1
                )
                // The banner flag is read once, when this flow is built, rather than on each
                // emission.
                val banner = e90.j_2.r(
                    (owner.config as LaunchDarklyClient).boolVariation("fdic-328-banner-help-screen", false)
                )
                // combines the latest values of both sources
                val combined = e90.j_2.f(mapped, banner, HelpCombinedStateMapper(owner, 1))
                collector.emitAll(q9.b_2.j(combined))
            }
        }
    }
}
