/*
 * Turns a stream of LockState intents into ResultState output for the biometrics setup screen.
 * bindIntents shares the upstream once and merges several branches: a biometrics check that runs
 * on subscription, PIN enrollment, a biometrics toggle, a skip passthrough and a continue action
 * that logs out. Each branch turns its lockService or authService call into a Single of LockState,
 * mostly Idle. bind then passes the merged stream to Observables.combine with the result, state
 * and error mappings.
 */
package com.selvenia.feature.pinlock.setup

import android.content.Context
import com.selvenia.services.analytics.plan.mobiledev.BiometricsSigninError
import com.selvenia.services.analytics.plan.mobiledev.TypewriterAnalytics
import javax.inject.Inject
import zs.AnalyticsHolder
import zs.AuthService
import zs.BaseViewModel
import zs.BiometricsToggled
import zs.Cancelled
import zs.CodePointCodec
import zs.CodePointIterator
import zs.Continue
import zs.DebugLog
import zs.ErrorDescriber
import zs.ErrorLogger
import zs.ErrorMapping
import zs.ErrorState
import zs.EventNameFormatter
import zs.Idle
import zs.KeyInvalidated
import zs.KeyInvalidatedState
import zs.LockService
import zs.LockState
import zs.LockedOut
import zs.MaskSource
import zs.Observables
import zs.PinSubmitted
import zs.ResultMapping
import zs.ResultState
import zs.SaltSource
import zs.SeedSource
import zs.ShiftSource
import zs.Single
import zs.Skipped
import zs.Source
import zs.StateMapping
import zs.Stream
import zs.StringDecoder

/**
 * lockService handles biometrics and PIN enrollment, while authService is used only by the
 * Continue branch.
 */
class SetupBiometricsViewModel @Inject constructor(
    @JvmField val lockService: LockService,
    @JvmField val authService: AuthService
) : BaseViewModel<LockState, ResultState>() {

    /**
     * The ResultState stream comes from whatever combine builds from the merged LockState stream
     * and the three mappings; this class adds no logic of its own here.
     */
    override fun bind(applicationContext: Context, upstream: Stream<LockState>): Stream<ResultState> {
        return Observables.run {
            combine(
                bindIntents(applicationContext, upstream), ResultMapping,
                StateMapping,
                ErrorMapping
            )
        }
    }

    private fun bindIntents(applicationContext: Context, upstream: Stream<LockState>): Stream<LockState> {
        // publish lets every ofType branch read the same emissions, so the upstream is subscribed
        // to once and not once per branch.
        return upstream.publish { shared ->
            Stream.merge(
                // Biometrics get disabled when the lock service reports false
                lockService.enableBiometrics(applicationContext)
                    .flatMap { enabled ->
                        if (enabled) noOpSingle()
                        else noOp(lockService.disableBiometrics())
                    }
                    .toObservable(),

                shared.ofType(PinSubmitted::class.java)
                    .doOnNext {
                        // Obfuscated log message, decoded at runtime
                        val seed = (SeedSource.value() xor 0xffff928a.toInt()).toShort().toInt()
                        // Seed and offset are SeedSource.value() XORed with a constant, narrowed
                        // to Short and widened back, so each keeps its sign and lies in
                        // -32768..32767.
                        val offset = (SeedSource.value() xor 0xffffebd1.toInt()).toShort().toInt()
                        // The array is sized by the string's length in chars, which is at least
                        // its number of code points, so index never overruns it and only the
                        // filled prefix is used.
                        val codePoints = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CodePointCodec.forCodePoint(codePoint)
                            // The shift depends on position: it subtracts seed + index and adds
                            // offset, so the code point at index 2 moves by offset - seed - 2.
                            codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + index) + offset)
                            index++
                        }
                        DebugLog.log(String(codePoints, 0, index))
                    }
                    .flatMap { intent ->
                        noOp(lockService.enrollPin(intent.pin()))
                            .onErrorResumeNext { error ->
                                val prefix = StringDecoder.decode(
                                    "",
                                    (SaltSource.value() xor 0xffffb107.toInt()).toShort(),
                                    (SaltSource.value() xor 0xfffface3.toInt()).toShort()
                                )
                                // Obfuscated separator, decoded at runtime
                                val seed = (MaskSource.value() xor 0xffffe9f4.toInt()).toShort().toInt()
                                // This branch derives its values from MaskSource, not SeedSource.
                                val offset = (MaskSource.value() xor 0xffff91db.toInt()).toShort().toInt()
                                val codePoints = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var index = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CodePointCodec.forCodePoint(codePoint)
                                    // Unlike the PIN log above, offset is subtracted here, so each
                                    // code point moves by -(seed + index + offset).
                                    codePoints[index] = codec.encode(codec.decode(codePoint) - (seed + index) - offset)
                                    index++
                                }
                                val separator = String(codePoints, 0, index)
                                // The log line is the prefix, then the error message, class and
                                // description, with the separator placed between the last three.
                                ErrorLogger.log("$prefix${error.message}$separator${error.javaClass}$separator${ErrorDescriber.describe(error)}")
                                // When no analytics instance is held, the safe call skips the
                                // event and the error still gets mapped below.
                                val analytics: TypewriterAnalytics? = AnalyticsHolder.getAnalytics()
                                analytics?.biometricsSigninError(
                                    BiometricsSigninError.Builder()
                                        .eventName(EventNameFormatter.format(BiometricsSigninError::class.java.simpleName))
                                        .message(error.message).build())
                                // The error is turned into a state and not passed on, so one
                                // failed enrollment does not end the merged stream. Cancelled
                                // becomes Skipped, KeyInvalidated becomes KeyInvalidatedState, and
                                // LockedOut gives ErrorState, the same as any unlisted error.
                                when (error) {
                                    is Cancelled -> Single.just<LockState>(Skipped)
                                    is LockedOut -> Single.just<LockState>(ErrorState)
                                    is KeyInvalidated -> Single.just<LockState>(KeyInvalidatedState)
                                    else -> Single.just<LockState>(ErrorState)
                                }
                            }
                    },

                shared.ofType(BiometricsToggled::class.java)
                    .doOnNext {
                        // Obfuscated log message, decoded at runtime
                        val seed = (ShiftSource.value() xor 0xfffff42d.toInt()).toShort().toInt()
                        // Seed and step come from ShiftSource, narrowed to Short the same way as
                        // in the other branches.
                        val step = (ShiftSource.value() xor 0xffff8ecf.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var index = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CodePointCodec.forCodePoint(codePoint)
                            // The shift is (index * step) xor seed, so index 0 moves by seed alone
                            // and index 1 by step xor seed.
                            codePoints[index] = codec.encode(codec.decode(codePoint) - ((index * step) xor seed))
                            index++
                        }
                        DebugLog.log(String(codePoints, 0, index))
                    }
                    .flatMap { noOp(lockService.disableBiometrics()) },

                shared.ofType(Skipped::class.java),

                shared.ofType(Continue::class.java)
                    .flatMap {
                        // Continuing logs the user out
                        noOp(authService.logout())
                    }
            )
        }
    }

    /**
     * The result is built by chaining noOpSingle after source with andThen, so the source's call
     * comes first and Idle follows.
     */
    private fun noOp(source: Source): Single<LockState> {
        return source.andThen(noOpSingle())
    }

    /**
     * Idle is the shared "nothing to show" result for successful branches.
     */
    private fun noOpSingle(): Single<LockState> {
        return Single.just(Idle)
    }
}
