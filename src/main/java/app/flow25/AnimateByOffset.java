/*
 * A coroutine step that moves a value holder by a fixed float. On first entry it reads the
 * holder's d state. Only when that reads false does it add offset to the current number from c()
 * and pass the sum to d. create copies the holder and offset into a fresh instance tied to a new
 * continuation, and invoke builds one and runs it at once. label records the resume point: 0 is a
 * fresh start, and 1 is a resume after d suspended.
 */
package app.flow25;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ShiftSeed;

import app.compose.util.b0_2;

public final class AnimateByOffset extends ha0.i_2 implements oa0.n_2 {
    public int label;
    public final r.d_2 animatable;
    public final float offset;

    public AnimateByOffset(r.d_2 animatableValue, float f, fa0.e_2 continuation) {
        super(2, continuation);
        this.animatable = animatableValue;
        this.offset = f;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        return new AnimateByOffset(this.animatable, this.offset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimateByOffset) create((b0_2) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        // This class never sets a label other than 0 or 1, so any other value throws
        // IllegalStateException.
        if (state != 0) {
            if (state != 1) {
                short key = (short) (ShiftSeed.value() ^ 0xffffc1c4);
                short shift = (short) (ShiftSeed.value() ^ 0xffffe664);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + shift);
                    index++;
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
            f3_2.q1(obj);
            return ba0.u_2.a;
        }
        f3_2.q1(obj);
        r.d_2 animatableValue = this.animatable;
        // When d reads true nothing changes and the call finishes at once, with label left at 0.
        if (!((Boolean) animatableValue.d.getValue()).booleanValue()) {
            // Example: a current value of 10.0 with offset 2.5 gives 12.5. The offset applies to
            // whatever c() returns now, not to an earlier start value.
            float offset = ((Number) animatableValue.c()).floatValue() + this.offset;
            Float f = new Float(offset);
            // label is set before calling d so that a suspended call resumes in the label 1
            // branch, which only returns unit.
            this.label = 1;
            if (animatableValue.d(f, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return ba0.u_2.a;
    }
}
