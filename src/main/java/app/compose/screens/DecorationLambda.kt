/*
 * Acts as a three-argument function whose mode picks the work. Modes 0 and 1 choose an animation
 * spec for a visibility transition: mode 0 reads the fade part of the enter or exit spec, and mode
 * 1 reads the scale part. Any other mode decorates a modifier. It does this with a callback holder
 * that is remembered on the ComposerImpl and bound to a remembered coroutine scope. Every
 * replaceable group opened on the composer is closed again, so the group structure stays balanced.
 */
package app.compose.screens

import app.cards.ui.ComposeEffects
import app.cards.ui.Composer
import app.cards.ui.ComposerImpl
import app.cards.ui.CompositionContexts
import app.cards.ui.ScopeHolder
import app.scopes.ScopeFactory
import app.state11.AnimationSpec
import app.state11.KeyPair2
import app.geometry2.Modifier2
import kotlin.jvm.internal.Lambda

class DecorationLambda(
    private val mode: Int,
    private val source: Any?,
    private val other: Any?,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * The third argument is only checked to be a Number; its value is not read in either path.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (mode) {
            0, 1 -> {
                val keyPair = p1 as KeyPair2
                val composer = p2 as Composer
                p3 as Number
                resolveDecoration(keyPair, composer)
            }
            else -> {
                val modifier = p1 as Modifier2
                val composer = p2 as Composer
                p3 as Number
                val impl = composer as ComposerImpl
                // These three groups are closed in reverse order: the inner one after the scope
                // lookup, the middle one after the scope is read, and the outer one just before
                // returning. The start and end calls must stay paired and in this order.
                impl.startReplaceableGroup(-843180607)
                impl.startReplaceableGroup(773894976)
                impl.startReplaceableGroup(-492369756)
                val state = impl.rememberedValue()
                val empty = ComposeEffects.Empty
                // When the slot holds the Empty marker, a scope holder is built by ScopeFactory
                // from impl's composition context. Otherwise the remembered value is used.
                val root = if (state === empty) ScopeFactory.create(CompositionContexts.contextOf(impl), impl) else state
                impl.endReplaceableGroup(false)
                val scope = (root as ScopeHolder).coroutineScope
                impl.endReplaceableGroup(false)
                val spec = other as AnimationSpec
                impl.startReplaceableGroup(1157296644)
                val changed = impl.changed(scope)
                var holder = impl.rememberedValue()
                // Recreated whenever the coroutine scope changes
                if (changed || holder === empty) {
                    // The spec is captured only when the holder is built. A new spec passed with
                    // an unchanged scope keeps the old holder and its old spec.
                    holder = DerivedCallbackHolder(spec, scope)
                    impl.updateRememberedValue(holder)
                }
                impl.endReplaceableGroup(false)
                val callbackHolder = holder as DerivedCallbackHolder
                // The listener is reassigned on every call, even when the holder is reused, so the
                // latest source function is always the one stored.
                callbackHolder.listener = source as (Any?, Any?) -> Any?
                val decorated = androidx.compose.ui.draw.a_2.c(modifier).then(callbackHolder)
                impl.endReplaceableGroup(false)
                decorated
            }
        }
    }

    /**
     * A PreEnter to Visible transition reads source as an EnterSpec, and Visible to PostExit reads
     * other as an ExitSpec. Any other pair, for example PostExit to Visible, gets
     * TransitionDefaults.defaultSpec.
     */
    fun resolveDecoration(
        keyPair: KeyPair2,
        composer: Composer,
    ): AnimationSpec {
        val impl = composer as ComposerImpl
        return when (mode) {
            0 -> {
                impl.startReplaceableGroup(-57153604)
                // If the matched spec has no fade part (null), the default spec is returned as
                // well.
                val result = if (keyPair.matches(VisibilityState.PreEnter, VisibilityState.Visible)) {
                    (source as EnterSpec).data.fade?.animationSpec ?: TransitionDefaults.defaultSpec
                } else if (keyPair.matches(VisibilityState.Visible, VisibilityState.PostExit)) {
                    (other as ExitSpec).data.fade?.animationSpec ?: TransitionDefaults.defaultSpec
                } else {
                    TransitionDefaults.defaultSpec
                }
                impl.endReplaceableGroup(false)
                result
            }
            else -> {
                // The else branch serves mode 1, because invoke only calls this method for modes 0
                // and 1.
                impl.startReplaceableGroup(-53984035)
                val result = if (keyPair.matches(VisibilityState.PreEnter, VisibilityState.Visible)) {
                    (source as EnterSpec).data.scale?.animationSpec ?: TransitionDefaults.defaultSpec
                } else if (keyPair.matches(VisibilityState.Visible, VisibilityState.PostExit)) {
                    (other as ExitSpec).data.scale?.animationSpec ?: TransitionDefaults.defaultSpec
                } else {
                    TransitionDefaults.defaultSpec
                }
                impl.endReplaceableGroup(false)
                result
            }
        }
    }
}
