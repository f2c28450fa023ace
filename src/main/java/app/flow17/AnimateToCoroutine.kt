/*
 * Runs as a suspend lambda on a CoroutineScope: for a target offset larger than one pixel in
 * magnitude it drives Descriptor.runAnimation with a DispatchLambda block, then returns the float
 * left in a shared ref; otherwise it returns the offset as given. create copies the captured
 * offset, holder and spec into a fresh instance, invoke starts it, and invokeSuspend is a
 * two-state machine in which label 1 means the animation suspended and remaining holds the ref to
 * read on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow17

import app.compose.util.CoroutineScope
import app.core2.Descriptor
import app.state11.DispatchLambda
import com.google.android.gms.internal.measurement.f3_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class AnimateToCoroutine(
    @JvmField val targetOffset: Float,
    @JvmField val scrollState: InteractionHolder,
    @JvmField val animationSpec: MotionScope,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Kept only across the suspension in runAnimation, so the label 1 branch can read the same
     * ref's b.
     */
    @JvmField
    var remaining: kotlin.jvm.internal.u_2? = null

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val spec = animationSpec
        return AnimateToCoroutine(targetOffset, scrollState, spec, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as AnimateToCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        var offset: Float
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val ref = remaining!!
            f3_2.q1(result.value)
            offset = ref.b
        } else {
            f3_2.q1(result.value)
            offset = targetOffset
            // Offsets of one pixel or less are returned without animating.
            if (Math.abs(offset) > 1.0F) {
                val ref = kotlin.jvm.internal.u_2()
                ref.b = offset
                val consumed = kotlin.jvm.internal.u_2()
                val springState = Descriptor.createState(0.0F, offset, 28)
                val holder = scrollState
                val spec = holder.spec
                val block = DispatchLambda(consumed, animationSpec, ref, holder, 2)
                // Both are stored before the call; if it suspends, resumption re-enters with label
                // 1 and reads this ref.
                remaining = ref
                label = 1
                if (Descriptor.runAnimation(springState, spec, false, block, this) === suspended) {
                    return suspended
                }
                offset = ref.b
            }
        }
        // Example: targetOffset 0.5 returns 0.5 at once; targetOffset 40 returns whatever ref.b
        // holds after the animation block ran.
        return offset
    }
}
