/*
 * Holds several composable bodies behind one three-argument function and picks one by kind. Kind 0
 * turns a Context2's keyed keyframe entries into a combined animation spec. Kind 1 draws a payment
 * button whose click handler is the payload. Kinds 2 and 3 hand off to renderContent, which draws
 * a balance header or a card. Any other kind renders a Screen for a CardSession, using values read
 * from ThemeLocals through the composer. Every branch casts payload unchecked, so its type must
 * match kind; flags carries the caller's change bits, which each branch reshapes before passing
 * them on.
 */
package app.compose.lambdas

import anim.AnimationScope
import anim.KeyframeAnimation
import anim.RepeatedAnimation
import androidx.compose.foundation.layout.d_2
import app.dispatch3.BalanceHeader
import balanceui.BalanceHeaderSection
import cards.CardState
import cards.CardView
import com.selvenia.android.R
import composing.UiComposer
import composing.UiComposerImpl
import keyframes.KeyframeBuilder
import kotlin.jvm.internal.Lambda
import app.io2.Measurer
import app.geometry2.DefaultModifier
import screens.Screen
import session.CardSession
import app.reflect2.ByteOps
import app.reflect2.RandomSource
import app.text.TextFactory
import app.ids.ClientConfig
import app.ids.DeviceSnapshot
import app.ids.ThemeLocals
import app.image.Checks

/**
 * Declared with Lambda arity 3, so callers invoke it as a Function3; the three constructor values
 * are fixed for each instance and decide which branch runs and what it is fed.
 */
class MakePaymentContent(
    payload: Any,
    flags: Int,
    kind: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    /**
     * Selects the branch in invoke and in renderContent: 0, 1, 2 or 3, with every other value
     * going to the session screen.
     */
    @JvmField
    val kind: Int = kind

    /**
     * Branch input: a Context2, a click callback, a BalanceHeader, a CardState or a CardSession,
     * depending on kind; a mismatch fails with a ClassCastException at the cast.
     */
    @JvmField
    val payload: Any = payload

    /**
     * Kind 0 passes these bits to WrappedSpec unchanged; the other branches shift and mask them
     * into the flags given to the callee.
     */
    @JvmField
    val flags: Int = flags

    override fun invoke(
        receiver: Any?,
        composer: Any?,
        changedArg: Any?,
    ): Any {
        // Every branch except kind 0 returns Unit.
        val done: Any = Unit
        val mode: Int = this.kind
        val flags: Int = this.flags
        val payload: Any = this.payload
        when (mode) {
            0 -> {
                val scope: AnimationScope = receiver as AnimationScope
                val uiComposer: UiComposer = composer as UiComposer
                val composerImpl: UiComposerImpl = uiComposer as UiComposerImpl
                // The endGroup call just before the return closes this group, keeping start and
                // end paired on the normal path.
                composerImpl.startGroup(-361329948)
                val items = (payload as Context2).items
                // Sized to the entry count because each entry adds exactly one key/animation pair
                // or throws.
                val list: ArrayList<Pair<Int?, Any>> = ArrayList(items.size)
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                    val entry: PayloadSource = iterator.next()
                    val key = entry.key
                    val spec = entry.spec
                    // SectionedItems and GroupedItems both become keyframes through
                    // SectionListBuilder, with entry.duration as its scale; they differ only in
                    // mode 1 versus 0, which tells populate which type to cast source to.
                    val isSectioned: Boolean = spec is SectionedItems
                    val duration: Int = entry.duration
                    var animation: Any
                    val keyframes: KeyframeAnimation
                    if (isSectioned) {
                        val sectioned: SectionedItems = spec as SectionedItems
                        keyframes = KeyframeBuilder.build(SectionListBuilder(duration, sectioned, 1))
                        animation = keyframes
                    } else {
                        // Any other spec type stops the build with a RuntimeException whose
                        // message ends with the spec's string form.
                        if (spec !is GroupedItems) {
                            val messageKey: Short = (RandomSource.nextInt2() xor 0xffffe10b.toInt()).toShort()
                            val seed: Int = RandomSource.nextInt2()
                            throw RuntimeException(
                                StringBuilder(
                                    ByteOps.decodeChars(
                                        "",
                                        messageKey,
                                        (((-23056).inv() and seed) or (seed.inv() and 0x5a0f.inv())).toShort(),
                                    ),
                                ).append(spec).toString(),
                            )
                        }
                        val grouped: GroupedItems = spec as GroupedItems
                        keyframes = KeyframeBuilder.build(SectionListBuilder(duration, grouped, 0))
                        animation = keyframes
                    }
                    val repeatCount: Int = entry.repeatCount
                    // With repeatCount 2 the wrapper runs 3 iterations; a repeatCount of 0 skips
                    // wrapping and keeps the bare keyframes.
                    if (repeatCount != 0) {
                        // -1 repeats forever; otherwise the first run plus repeatCount repeats
                        val iterations: Int = if (repeatCount == -1) Int.MAX_VALUE else repeatCount + 1
                        val startOffset: Long = 0
                        val repeatMode: Int = entry.repeatMode
                        animation = RepeatedAnimation(iterations, keyframes, repeatMode, startOffset)
                    }
                    list.add(
                        Pair(
                            key,
                            animation,
                        ),
                    )
                }
                // Pairs keep input order, so the combined spec lists keys in the same order as the
                // items.
                val combined = CombinedSpec(list)
                // When scope.current() yields false, the combined spec is wrapped together with
                // flags; when it yields true, the spec is returned as is. The cast requires
                // current() to return a Boolean.
                val result = if (!(scope.current() as Boolean)) WrappedSpec(combined, flags) else combined
                composerImpl.endGroup(false)
                return result
            }
            1 -> {
                val uiComposer: UiComposer = composer as UiComposer
                val changed: Int = (changedArg as Number).toInt()
                // Drawing is bypassed only when the changed bits masked with 81 equal exactly 16
                // and the composer reports that it is skipping; in that case Unit returns without
                // emitting anything.
                if ((changed and 81) == 16) {
                    val composerImpl: UiComposerImpl = uiComposer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return done
                    }
                }
                val modifier = d_2.e(DefaultModifier.empty)
                // Reduces to 392 or ((flags shr 3) and 112). For example, flags 128 shifts to 16,
                // stays 16 after the mask, and gives 408.
                val changedFlags: Int = -1 - (-1 - 392 and -1 - (-1 - (-1 - (flags shr 3) or -1 - 112)))
                // The label comes from the payment string resource, and the click handler is the
                // payload itself, cast as a no-argument function.
                Checks.button(
                    TextFactory.fromResource(
                        R.string.jazz_make_a_payment,
                        null,
                        null,
                        false,
                        14,
                    ),
                    payload as () -> Unit,
                    modifier,
                    false,
                    false,
                    uiComposer,
                    changedFlags,
                    24,
                )
                return done
            }
            2, 3 -> {
                // Both kinds share renderContent, which checks kind again to choose between the
                // header and the card.
                renderContent(receiver as Measurer, composer as UiComposer, (changedArg as Number).toInt())
                return done
            }
            else -> {
                // Every kind below 0 or above 3 ends up here and needs a CardSession payload.
                val uiComposer: UiComposer = composer as UiComposer
                val session: CardSession = payload as CardSession
                val composerImpl: UiComposerImpl = uiComposer as UiComposerImpl
                // Each composer read sits in its own start/end group, so the two reads form
                // separate groups in this order.
                composerImpl.startGroup(-358737734)
                val clientConfig: ClientConfig = composerImpl.read(ThemeLocals.clientConfig) as ClientConfig
                composerImpl.endGroup(false)
                val style = clientConfig.style
                composerImpl.startGroup(1873806585)
                val deviceSnapshot: DeviceSnapshot = composerImpl.read(ThemeLocals.deviceSnapshot) as DeviceSnapshot
                composerImpl.endGroup(false)
                // The change bits are (flags shr 6) and 0xe: for flags 384, shifting gives 6, and
                // 6 and 14 is 6. The style comes from ClientConfig and the accent from the
                // DeviceSnapshot theme.
                Screen.content(session, null, 0, false, 0, null, style, null, deviceSnapshot.theme.accent, uiComposer, flags shr 6 and 0xe, 190)
                return done
            }
        }
    }

    /**
     * Called from invoke only for kinds 2 and 3. Kind 2 draws a balance header, and any other kind
     * reaching this method takes the card path.
     */
    fun renderContent(
        scope: Measurer,
        composer: UiComposer,
        changed: Int,
    ) {
        val mode: Int = this.kind
        val flags: Int = this.flags
        val payload: Any = this.payload
        when (mode) {
            2 -> {
                // The flags argument reduces to 8 or ((flags shl 3) and 112): flags 2 shifts to
                // 16, stays 16 after the mask, and becomes 24.
                BalanceHeaderSection.content(
                    scope,
                    payload as BalanceHeader,
                    null,
                    null,
                    false,
                    composer,
                    8 or (-1 - (-1 - (flags shl 3) or -1 - 112)),
                    14,
                )
            }
            else -> {
                val card: CardState = payload as CardState
                // Only the 16, 32 and 64 bits survive the mask, so masked never has bit 8 set and
                // the sum below equals masked or 8; for example, flags 48 gives 56.
                val masked: Int = flags and 112
                CardView.render(
                    scope,
                    card,
                    null,
                    null,
                    null,
                    null,
                    false,
                    composer,
                    masked + 8 - (masked and 8),
                    62,
                )
            }
        }
    }
}
