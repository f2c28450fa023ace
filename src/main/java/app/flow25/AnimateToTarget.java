/*
 * A three-argument coroutine step that either animates the held value toward a float target and
 * then calls onFinished, or, when a check fails, sends the value to 0. t is the entry point: it
 * copies the four captured fields into a new instance, stores its second argument as startValue
 * and runs invokeSuspend directly. invokeSuspend compares id0.d_2.q of the x_2 field, the current
 * value and the target against c() of density. Below that bound it builds a w_2 and runs an r.b_2
 * block through f0_2.q with the holder's f field. Otherwise it calls r.d_2.b with zero. label
 * tracks which of the two suspension points to resume.
 */
package app.flow25;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskSeed;
import app.reflect2.ShortTable;

import app.dispatch3.f0_2;

import app.cards.ui.a3_2;
import app.cards.ui.i1_2;

import app.state11.w1_2;
import app.state11.w_2;
import app.state11.x_2;
import app.state11.y0_2;
import app.state11.z0_2;

public final class AnimateToTarget extends ha0.i_2 implements oa0.o_2 {
    public int label;
    /**
     * The constructor does not set this; t writes it before invokeSuspend runs, and the label 0
     * branch reads it as the target.
     */
    public float startValue;
    /**
     * Despite its name this holds the x_2 passed as the first constructor argument, which serves
     * as the spec for the w_2 built below. spec in turn holds the r.d_2 value holder.
     */
    public final x_2 animatable;
    public final r.d_2 spec;
    public final oa0.a_2 onFinished;
    public final i1_2 density;

    public AnimateToTarget(x_2 animationSpec, r.d_2 animatableValue, oa0.a_2 onFinished, i1_2 threshold, fa0.e_2 continuation) {
        super(3, continuation);
        this.animatable = animationSpec;
        this.spec = animatableValue;
        this.onFinished = onFinished;
        this.density = threshold;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Label 2 means the fallback to zero has finished, and onFinished is not called on
                // that path.
                if (state == 2) {
                    f3_2.q1(obj);
                    return ba0.u_2.a;
                }
                short key = (short) (MaskSeed.value() ^ 0xffff9513);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short mask = ShortTable.table[index % ShortTable.table.length];
                    codes[index] = codec.fromCode(code - (mask ^ (key + index)));
                    index++;
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
            f3_2.q1(obj);
            // Label 1 means the animated path suspended and has now completed, so onFinished runs
            // here, as it does below in the case that did not suspend.
            this.onFinished.invoke();
            return ba0.u_2.a;
        }
        f3_2.q1(obj);
        float target = this.startValue;
        r.d_2 animatableValue = this.spec;
        float currentValue = ((Number) animatableValue.c()).floatValue();
        x_2 animationSpec = this.animatable;
        // Example: if q returns 3.0 and density's c() returns 5.0, the value animates to the
        // target. At 5.0 or above it takes the zero branch instead.
        if (id0.d_2.q(animationSpec, currentValue, target) < ((a3_2) this.density).c()) {
            Float targetValue = new Float(target);
            this.label = 1;
            Object current = animatableValue.c();
            w1_2 converter = animatableValue.a;
            // The converter's a function turns the target into vector form. The w_2 is then built
            // from spec, the converter, the current value and that vector.
            r.s_2 vector = (r.s_2) converter.a.invoke(targetValue);
            w_2 animation = new w_2(animationSpec, converter, current, vector);
            long time = animatableValue.c.e;
            r.b_2 block = new r.b_2(animatableValue, targetValue, animation, time, null, null);
            z0_2 mutex = animatableValue.f;
            if (f0_2.q(new y0_2(1, mutex, block, null), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            this.onFinished.invoke();
            return ba0.u_2.a;
        }
        Float zero = new Float(0.0f);
        // label is set before the call so that a suspended r.d_2.b resumes in the label 2 branch.
        this.label = 2;
        if (r.d_2.b(animatableValue, zero, null, this, 14) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return ba0.u_2.a;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        float value = ((Number) obj2).floatValue();
        AnimateToTarget animateToTarget = new AnimateToTarget(this.animatable, this.spec, this.onFinished, this.density, (fa0.e_2) obj3);
        animateToTarget.startValue = value;
        return animateToTarget.invokeSuspend(ba0.u_2.a);
    }
}
