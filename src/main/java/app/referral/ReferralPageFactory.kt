/*
 * Produces referral page pieces by kind. Kind 0 returns fixed string-resource texts, kind 1 a
 * load-failed state holding the generic error, and other kinds a stream joining referral data with
 * perks. In that stream, each use case's result passes through a ReferralMapperFunction wrapped in
 * a FunctionAdapter. A DependencyFunction over the same dependencies merges the two mapped
 * streams, and the result is mapped again through a kind 1 factory.
 */
package app.referral

import app.predicate.BiFunctionAdapter
import app.dependencies.Dependencies
import app.accountclosure.ErrorState
import app.functions.FunctionAdapter
import app.lambdas.DependencyFunction
import app.perkusecase.PerkUseCase
import app.referralusecase.ReferralDataUseCase
import app.stream.DataStream
import app.streamops.MappedStream
import app.text.StringResourceText
import app.texts.stringText
import com.selvenia.android.R
import kotlin.jvm.internal.Lambda

class ReferralPageFactory(
    val deps: Dependencies,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 ignore the argument.
            0 -> ReferralStaticContent(
                StringResourceText(R.string.referred_page_title),
                StringResourceText(R.string.referred_see_full_terms),
                StringResourceText(R.string.referred_share_link),
                StringResourceText(R.string.referred_my_referral_history),
            )
            1 -> ReferralLoadFailed(
                ErrorState(stringText(R.string.generic_error), null),
            )
            else -> {
                // Each dependency is cast to its expected type, so a mismatched entry throws
                // ClassCastException when this branch runs.
                val referralData = (deps.referralDataUseCase as ReferralDataUseCase).execute()
                // Mapper kinds 1 and 2 throw IllegalStateException on missing referral data or
                // perks instead of emitting a value.
                val referralMapper = ReferralMapperFunction(1, deps.mapper as ReferralUiMapper)
                val referralAdapter = FunctionAdapter(9, referralMapper)
                val referralStream = MappedStream(referralData, referralAdapter, 1)
                val perks = (deps.perkUseCase as PerkUseCase).execute()
                val perkMapper = ReferralMapperFunction(2, deps.mapper as ReferralUiMapper)
                val perkAdapter = FunctionAdapter(8, perkMapper)
                val perkStream = MappedStream(perks, perkAdapter, 1)
                val combiner = DependencyFunction(7, deps)
                val combined = DataStream.combine(referralStream, perkStream, BiFunctionAdapter(3, combiner))
                // Failures are mapped to the error state by kind 1.
                val errorMapper = ReferralPageFactory(deps, 1)
                val errorAdapter = FunctionAdapter(10, errorMapper)
                MappedStream(combined, errorAdapter, 2)
            }
        }
    }

}
