/*
 * A four-argument composable function whose variant picks what to render and what first and second
 * hold. Variant 0 shows a navigation entry from an observed list (first is a StateStore, second
 * the ObservedValue). Variant 1 renders a focusable field whose callbacks are remembered per state
 * (first is Spacing, second an optional linked FieldState). Any other variant renders one
 * ListingItem by index (first is the list, second the ItemHandler). The variants that take a
 * changed bitmask compare their first two arguments and can skip their whole body.
 */
package androidx.navigation.compose

import actions.CombinedActionLambda
import androidx.lifecycle.p0_2
import animation.ActionWrapperLambda
import animation.AnimationScope
import animation.VisibilityScope
import callbacks.FieldStateLambda
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.core.design.modifier.DesignModifiers
import extensions.ModifierBuilder
import fields.FieldDefaults
import fields.FieldLayout
import fields.FieldState
import fields.FocusEffect
import focus.FocusHandle
import app.function.Function0
import app.function.Function1
import app.function.Function2
import app.function.Function4
import items.ItemHandler
import kotlin.jvm.internal.Lambda
import lambdas.PairContentLambda
import layout.InsetsRegistry
import layout.Spacing
import listing.ListingItem
import listing.ListingStyles
import nav.StackEntry
import providers.EntryContent
import rows.RowCallback
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeContexts
import runtime.Effects
import runtime.ObservedValue
import saveable.StateStore
import app.session14.EmptyDecoration

/**
 * Arity 4: the first two arguments vary by branch, the third is the composition context and the
 * fourth is the changed bitmask.
 */
class v_2(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(4), Function4 {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val variant = this.variant
        when (variant) {
            0 -> {
                val scope = o as AnimationScope
                val entry = o1 as StackEntry
                val composer = o2 as ComposeContext
                // The list is read through .value on every invocation, so the entry lookup uses
                // the current list contents.
                val entries = (second as ObservedValue).value as List<*>
                // Last visible entry equal to the one being shown
                val found = entries.lastOrNull { entry == (it as StackEntry) } as StackEntry?
                if (found != null) {
                    // Content is provided only when the entry is found; for an entry missing from
                    // the list this branch renders nothing.
                    EntryContent.provide(
                        found,
                        first as StateStore,
                        kotlin.jvm.internal.i_2.m(composer, -1425390790, PairContentLambda(11, found, scope)),
                        composer,
                        456
                    )
                }
                return Unit
            }
            1 -> {
                val fieldState = o as FieldState
                val scope = o1 as VisibilityScope
                val composer = o2 as ComposeContext
                val changed = (o3 as Number).toInt()
                var dirty = changed
                // Bits 14 hold the first argument's state. When the caller left them 0, the
                // composer is asked: 4 marks changed, 2 marks unchanged. Bits 112 do the same for
                // the second argument with 32 and 16.
                if ((changed and 14) == 0) {
                    dirty = changed or (if ((composer as ComposeContextImpl).changed(fieldState)) 4 else 2)
                }
                if ((changed and 112) == 0) {
                    dirty = dirty or (if ((composer as ComposeContextImpl).changed(scope)) 32 else 16)
                }
                // Skipping needs the masked bits to equal 146, i.e. 2 | 16 | 128. With changed = 0
                // and both arguments unchanged, dirty is 18, which does not match, so the body
                // still runs unless the caller set bit 128.
                if ((dirty and 731) == 146 && (composer as ComposeContextImpl).canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val impl = composer as ComposeContextImpl
                // With no key checked, this group stores a FocusHandle once. The EMPTY sentinel
                // means nothing is stored yet, and later recompositions reuse the same handle.
                impl.startGroup(-492369756)
                var rememberedHandle = impl.rememberedValue()
                val empty = ComposeContexts.EMPTY
                if (rememberedHandle === empty) {
                    rememberedHandle = FocusHandle()
                    impl.updateRememberedValue(rememberedHandle)
                }
                impl.endGroup(false)
                val handle = rememberedHandle as FocusHandle
                val value = fieldState.value
                val base = EmptyDecoration.INSTANCE
                // The value callback is rebuilt only when fieldState differs from the previous
                // composition or nothing is stored yet.
                impl.startGroup(1157296644)
                val stateChanged = impl.changed(fieldState)
                var onValue = impl.rememberedValue()
                if (stateChanged || onValue === empty) {
                    onValue = FieldStateLambda(7, fieldState)
                    impl.updateRememberedValue(onValue)
                }
                impl.endGroup(false)
                // The base decoration gets an action that uses the remembered value callback, and
                // is then padded by the Spacing held in first.
                val padded = androidx.compose.foundation.layout.a_2.q(
                    DesignModifiers.withAction(base, true, onValue as Function1),
                    first as Spacing
                )
                impl.startGroup(-675090670)
                val views = InsetsRegistry.views
                val registry = androidx.compose.foundation.layout.c_2.c(impl)
                impl.endGroup(false)
                val offset = androidx.compose.foundation.layout.a_2.v(
                    padded,
                    0.0f,
                    androidx.compose.foundation.layout.a_2.f(registry.insets, impl).b(),
                    0.0f,
                    0.0f,
                    13
                )
                // The focus callback follows the same rule: it is recreated only when fieldState
                // changes.
                impl.startGroup(1157296644)
                val actionChanged = impl.changed(fieldState)
                var onFocus = impl.rememberedValue()
                if (actionChanged || onFocus === empty) {
                    onFocus = p0_2(11, fieldState)
                    impl.updateRememberedValue(onFocus)
                }
                impl.endGroup(false)
                val focusAction = onFocus as Function0
                // Combines the offset decoration, a wrapper around the focus callback and the
                // remembered FocusHandle into the field's decoration.
                val decoration = androidx.compose.foundation.b_2.a(
                    null,
                    androidx.compose.ui.focus.a_2.k(
                        androidx.compose.foundation.layout.d_2.e(
                            ModifierBuilder.build(
                                offset,
                                androidx.compose.ui.platform.s_2.z,
                                ActionWrapperLambda(14, focusAction)
                            )
                        ),
                        handle
                    ),
                    true
                )
                val enabled = fieldState.enabled
                // With no linked state, linked is false and no linked action exists.
                val linkedState = second as FieldState?
                val linked = linkedState != null && linkedState.linked
                val linkedAction = linkedState?.onAction
                // This outer group opens and closes on both paths, so the group structure is the
                // same whether or not a linked action exists.
                impl.startGroup(-1910146618)
                val combined: Function0?
                if (linkedAction == null) {
                    combined = null
                } else {
                    impl.startGroup(511388516)
                    // The combined action is keyed on both the linked action and fieldState; a
                    // change in either builds a new one.
                    val anyChanged = impl.changed(linkedAction) or impl.changed(fieldState)
                    var remembered = impl.rememberedValue()
                    if (anyChanged || remembered === empty) {
                        remembered = CombinedActionLambda(24, linkedAction, fieldState)
                        impl.updateRememberedValue(remembered)
                    }
                    impl.endGroup(false)
                    combined = remembered as Function0
                }
                impl.endGroup(false)
                // With no combined action, FieldDefaults.NO_ACTION is passed in its place.
                FieldLayout.render(value, decoration, enabled, linked, combined ?: FieldDefaults.NO_ACTION, impl, 0, 0)
                impl.startGroup(1618982084)
                // The effect is recreated when the scope, the linked state or the handle changes,
                // and is then launched in the scope.
                val effectChanged = impl.changed(scope) or impl.changed(linkedState) or impl.changed(handle)
                var effect = impl.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = FocusEffect(scope, linkedState, handle, null)
                    impl.updateRememberedValue(effect)
                }
                impl.endGroup(false)
                Effects.launch(scope, effect as Function2, impl)
                return Unit
            }
            else -> {
                // The index is used to read the list in first directly, so an index outside the
                // list throws IndexOutOfBoundsException.
                val scope = o as androidx.compose.foundation.lazy.a_2
                val index = (o1 as Number).toInt()
                val composer = o2 as ComposeContext
                val changed = (o3 as Number).toInt()
                var dirty = changed
                if ((changed and 14) == 0) {
                    dirty = changed or (if ((composer as ComposeContextImpl).changed(scope)) 4 else 2)
                }
                if ((changed and 112) == 0) {
                    // The index is compared as a plain Int through changedInt, with the same 32/16
                    // encoding as for other arguments.
                    dirty = dirty or (if ((composer as ComposeContextImpl).changedInt(index)) 32 else 16)
                }
                if ((dirty and 731) == 146 && (composer as ComposeContextImpl).canSkip()) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                o0_2.d0(
                    ((first as List<*>)[index] as ListingItem).content,
                    ListingStyles.STANDARD,
                    RowCallback(second as ItemHandler, 1),
                    composer,
                    48
                )
                return Unit
            }
        }
    }
}
