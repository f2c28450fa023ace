/*
 * Runs settle animations for a card offset and wraps what remains of the start value, together
 * with a spec, in an AnimationResult. settleOffset and settleSpeed each pass a SettleAction built
 * around a fresh FloatRef clock to an id0.d_2 call, and read that clock only after the suspend
 * call returns. transformPair hands the work to FloatAnimator and rebuilds the result from the
 * spec it returns.
 */
package animation

import kotlin.jvm.internal.Ref
import app.state11.n_2
import app.state11.x_2
import app.flow17.m1_2

object MotionAnimator {

    @JvmField
    val threshold = 400f

    suspend fun settleOffset(
        scope: m1_2,
        startValue: Float,
        spec: n_2,
        indication: x_2,
        holder: CardStateHolder,
    ): AnimationResult {
        // Shared with SettleAction; only its value after the call is used, so a start of 300 with
        // a final clock of 120 leaves 180.
        val clock = Ref.FloatRef()

        id0.d_2.j(
            spec,
            indication,
            (spec.c() as Number).toFloat() != 0f,
            SettleAction(startValue, clock, scope, holder, 0),
        )

        return AnimationResult(
            startValue - clock.element,
            spec,
        )
    }

    suspend fun settleSpeed(
        scope: m1_2,
        startValue: Float,
        stepBound: Float,
        spec: n_2,
        manager: r.m_2,
        holder: CardStateHolder,
    ): AnimationResult {
        val clock = Ref.FloatRef()
        // Captured before the call below runs, so scaleToward gets the starting value even if
        // spec.c() changes during the call.
        val velocity = (spec.c() as Number).toFloat()

        // Mode 1 here and stepBound instead of startValue, unlike settleOffset, which passes mode
        // 0.
        id0.d_2.n(
            spec,
            startValue,
            manager,
            (spec.c() as Number).toFloat() != 0f,
            SettleAction(stepBound, clock, scope, holder, 1),
        )

        // A starting velocity of zero makes the target zero, whatever spec.c() returns afterwards.
        val targetValue = scaleToward((spec.c() as Number).toFloat(), velocity)
        val remaining = startValue - clock.element

        return AnimationResult(
            remaining,
            id0.d_2.w(spec, targetValue, 29),
        )
    }

    suspend fun transformPair(
        scope: m1_2,
        offsetX: Float,
        offsetY: Float,
        animator: FloatAnimator,
        spec: d0.m_2,
        holder: k2.b_2,
        manager: CardStateHolder,
    ): AnimationResult {
        // The offset in the returned result is recomputed from the animator's spec, so any offset
        // inside result is not used.
        val result = animator.animate(scope, offsetX, offsetY, manager)
        return AnimationResult(
            spec.a(
                (result.spec.c() as Number).toFloat(),
                holder,
            ),
            result.spec,
        )
    }

    // Zero when [value] is zero; otherwise [target] bounded by [value] on the side of its sign.
    fun scaleToward(target: Float, value: Float): Float =
        if (value == 0f) 0f else if (value > 0f) q9.b_2.p(target, value) else q9.b_2.n(target, value)
}
