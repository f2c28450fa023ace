/*
 * Renders part of a screen driven by an OtpScreenState flow, using one lambda class whose mode
 * field, fixed at construction, picks one of two behaviours. Mode 1 shows a LoadingOverlay only
 * while the state's pending value is null. The overlay's content is a fresh mode-0 instance that
 * shares the same onAction, state and flags. Mode 0 draws a padded primary button whose label and
 * enabled flag come from the current state, and whose click handler is remembered across
 * recompositions.
 */
package app.accessibility

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.m1_2
import app.actions.ClickHandler
import app.animation.VisibilityScope
import app.core.UnitValue
import app.function.Function0
import app.function.Function1
import app.function.Function3
import app.geometry2.DefaultModifier
import app.overlay.LoadingOverlay
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.SeedProvider
import app.cards.ui.Composer
import app.runtime.ComposerDefaults
import app.runtime.ComposerImpl
import app.runtime.StateFlow
import app.theme.Spacing
import app.ids.ThemeLocals
import app.widgets.Buttons
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.i_2

class ContentLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    @JvmField val mode: Int
    @JvmField val state: StateFlow<*>
    @JvmField val onAction: Function1<*, *>
    @JvmField val flags: Int
    /**
     * Argument order alone selects the mode: state first gives mode 1 and onAction first gives
     * mode 0, so swapping the two arguments still compiles but switches the behaviour.
     */
    constructor(state: StateFlow<*>, onAction: Function1<*, *>, flags: Int) : super(3) {
        mode = 1
        this.state = state
        this.onAction = onAction
        this.flags = flags
    }
    constructor(onAction: Function1<*, *>, state: StateFlow<*>, flags: Int) : super(3) {
        mode = 0
        this.onAction = onAction
        this.state = state
        this.flags = flags
    }
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val result = UnitValue.INSTANCE
        return when (mode) {
            0 -> {
                val composerRef = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // The body is skipped only when bit 16 of the changed mask is set and bits 1 and
                // 64 are clear: changed 16 masks to 16 and may skip, while 17 masks to 17 and
                // always runs the body.
                if ((changedFlags and 0x51) == 16) {
                    val skippingComposer = composerRef as ComposerImpl
                    if (skippingComposer.skipping()) {
                        skippingComposer.skipToGroupEnd()
                        return result
                    }
                }
                // Label and enabled are taken from the state's current value, and the cast
                // requires the flow to hold an OtpScreenState.
                val label = (state.value as OtpScreenState).label
                val enabled = (state.value as OtpScreenState).enabled
                val modifierBase = DefaultModifier.INSTANCE
                val impl = composerRef as ComposerImpl
                // The spacing lookup sits in its own replaceable group, which end(false) closes
                // before the modifier is built.
                impl.startReplaceableGroup(1369751458)
                val spacing = impl.consume(ThemeLocals.spacing) as Spacing
                impl.end(false)
                val padded = d_2.e(a_2.t(modifierBase, spacing.horizontal, 0.0f, 2))
                val seed = SeedProvider.current()
                val start = (((-7882).inv() and seed) or (seed.inv() and 0x1ec9.inv())).toShort().toInt()
                val seed2 = SeedProvider.current()
                val offset = ((seed2 or 0xffffba0f.toInt()) and (seed2.inv() or (-17905).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    codes[index] = codec.fromCode(start + index + codec.toCode(ch) + offset)
                    index++
                }
                val modifier = m1_2.C(padded, String(codes, 0, index))
                // The click handler is cached in a composer slot, so the same instance is reused
                // until onAction or state changes.
                impl.startReplaceableGroup(511388516)
                // Both calls must run so the composer records each input
                val inputsChanged = impl.changed(onAction) or impl.changed(state)
                var onClick = impl.rememberedValue()
                // EMPTY marks a slot with nothing stored yet, so the first composition always
                // builds a handler even when neither input reports a change.
                if (inputsChanged || onClick === ComposerDefaults.EMPTY) {
                    onClick = ClickHandler(20, onAction, state)
                    impl.updateRememberedValue(onClick)
                }
                impl.end(false)
                Buttons.primary(label, onClick as Function0<*>, modifier, enabled, false, impl, 0, 16)
                result
            }
            else -> {
                // This branch casts scope to VisibilityScope, so mode 1 must be invoked with one.
                val visibilityScope = scope as VisibilityScope
                val composerRef = composer as Composer
                // While pending is non-null this mode emits nothing.
                if ((state.value as OtpScreenState).pending == null) {
                    LoadingOverlay.render(
                        visibilityScope, null, null, false,
                        i_2.m(composerRef, -1560597733, ContentLambda(onAction, state, flags)),
                        composerRef, 24584, 7
                    )
                }
                result
            }
        }
    }
}
