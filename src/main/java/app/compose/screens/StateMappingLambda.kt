/*
 * Serves two roles for one transition, chosen by the case. Case 0 compares a value with the target
 * state. Every other case builds a TransitionDisposer for a disposable effect.
 */
package app.compose.screens

import animation.Transition
import animation.TransitionDisposer
import kotlin.jvm.internal.Lambda
import runtime.DisposableEffectScope

/**
 * Case 0 tells whether a value differs from the transition's target state; the other cases
 * create the transition's disposal effect.
 */
class StateMappingLambda(
    @JvmField val transition: Transition,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val transition = this.transition
        val caseIndex = this.caseIndex
        return when (caseIndex) {
            // The comparison uses equals through !=, so a null argument gives true unless the
            // target value is null too.
            0 -> p1 != transition.targetState.value
            // The inner when always takes its first branch here, so case 1 yields a disposer with
            // 0; the scope argument is only cast.
            1 -> {
                p1 as DisposableEffectScope
                when (caseIndex) {
                    1 -> TransitionDisposer(transition, 0)
                    else -> TransitionDisposer(transition, 1)
                }
            }
            else -> {
                // Here caseIndex is never 1, so every other index, negatives included, yields a
                // disposer with 1.
                p1 as DisposableEffectScope
                when (caseIndex) {
                    1 -> TransitionDisposer(transition, 0)
                    else -> TransitionDisposer(transition, 1)
                }
            }
        }
    }
}
