/*
 * Builds the pay screen's reactive streams from the shared TransferPayDependencies holder. Branch
 * 0 maps the APY tooltip stream through PayScreenMapper's first reference, turning each tooltip
 * state into an effect. Any other branch builds one state from five sources: accounts, account
 * summaries, limits, contacts and profile eligibility. It pairs that state with a feature flag
 * stream and merges the result with a callable-backed stream, so the screen gets both through one
 * stream.
 */
package app.transfer.pay

import accountsources.AccountSource
import accountsources.ProfileHolder
import accountsources.ProfileMappers
import bifunctions.BiFunctionAdapter
import callables.LoaderCallable
import combinerfunctions.CombineFunction
import combiners.SourcesCombiner
import contacts.ContactSource
import featureflags.FeatureFlagStore
import featureflags.FeatureFlags
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import limits.LimitSource
import loaderfunctions.LoaderFunction
import mappers.MapperAdapter
import paystate.CombinedStateMapper
import profile.ProfileProvider
import reactive.Stream
import reactive.StreamDefaults
import reactive.StreamSource
import reactiveops.CallableStream
import reactiveops.MappedStream
import singleops.MappedSingle
import stringcodec.ConstantDecoder
import stringcodec.ErrorTextDecoder
import stringcodec.KeySeed
import stringcodec.SaltSeed
import transferdata.TransferDataRepository
import transferflow.TransferPayDependencies

/** Builds the pay screen's streams from [holder]; [branch] selects which stream is built. */
class PayScreenLoader(@JvmField val holder: TransferPayDependencies, @JvmField val branch: Int) :
    Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Casts each holder member to the concrete type it needs, so a holder wired with other types
     * fails here with ClassCastException; p1 is not read by either branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                val source = (holder.transferData as TransferDataRepository).observeApyTooltip()
                // Mapper branch 0 turns each tooltip state into a TooltipEffect, with the holder's
                // effect factory as its bound receiver.
                val mapper = PayScreenMapper(0, holder.effectFactory as PayEffectFactory)
                val adapter = FunctionAdapter(16, mapper)
                MappedStream(source, adapter, 1)
            }

            else -> {
                // Two slots, filled in order below; both must be set before they are handed to
                // mergeAll.
                val streams = arrayOfNulls<StreamSource>(2)
                val parts = holder.sources as androidx.appcompat.widget.x_2
                val accountStates = (parts.e as AccountSource).observe()
                val summaryStates = (parts.f as TransferDataRepository).observeAccounts()
                val limitStates = (parts.g as LimitSource).observe()
                val contactStates = (parts.h as ContactSource).observe()
                // Eligibility comes from one profile load mapped through
                // ProfileMappers.eligibility and turned into a stream, so it can join the
                // combination as the fifth source.
                val profileValue = ((parts.d as ProfileHolder).provider as ProfileProvider).load()
                val eligibility = ProfileMappers.eligibility
                val eligibilityMapper = MapperAdapter(22, eligibility)
                val eligibilityStream = MappedSingle(profileValue, eligibilityMapper, 1).toStream()
                val combiner = SourcesCombiner(2, parts)
                val combinerAdapter = com.evdedex.messaging.controller.a_2(22, combiner)
                // A null eligibility stream stops the build with a NullPointerException whose
                // message is decoded from keys derived from the key seed.
                if (eligibilityStream == null) {
                    throw NullPointerException(
                        ErrorTextDecoder.decode(
                            "",
                            (KeySeed.current() xor 0xffff8618.toInt()).toShort(),
                            (KeySeed.current() xor 0xfffff681.toInt()).toShort()
                        )
                    )
                }
                // The combiner receives the sources' values in this argument order, so reordering
                // the arguments changes what each input means; CombinedStateMapper then shapes the
                // combined result.
                val state = Stream.combineAll(
                    CombineFunction(3, combinerAdapter),
                    StreamDefaults.defaultValue,
                    accountStates,
                    summaryStates,
                    limitStates,
                    contactStates,
                    eligibilityStream
                ).map(CombinedStateMapper)
                val flags = holder.featureFlags as FeatureFlags
                val flagKey = ConstantDecoder.decode("", (SaltSeed.current() xor 0x55e3).toShort())
                // The flag defaults to false, so until the store reports a value the loader
                // function sees the flag as off.
                val flagStream = Stream.from((flags as FeatureFlagStore).observe(flagKey, false))
                val loaderFunction = LoaderFunction(3, holder)
                // LoaderFunction, bound to the holder, pairs each combined state with the latest
                // flag value.
                val combined = Stream.combineTwo(state, flagStream, BiFunctionAdapter(27, loaderFunction))
                streams[0] = combined
                val callable = LoaderCallable(16, holder)
                // The callable's output passes through timeWindow with a 100 millisecond window
                // before it is merged with the combined stream.
                streams[1] = CallableStream(callable).timeWindow(100L, TimeUnit.MILLISECONDS)
                Stream.mergeAll(*streams)
            }
        }
    }
}
