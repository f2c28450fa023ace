/*
 * Runs a two-argument suspending lambda as a small state machine that waits on the held readiness
 * object's settle call and then completes with the unit value. create copies the captured
 * readiness into a new instance bound to the given continuation, and invoke runs that instance
 * from step 0. Step 0 passes the incoming result to q1, records step 1, then calls settle. It
 * returns the suspension marker if settle suspended, so the next call to invokeSuspend resumes in
 * the step-1 branch.
 */
package app.model43;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.ui2.SheetSettler;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.b0_2;

public final class DelayedStartCoroutine extends ha0.i_2 implements oa0.n_2 {
    /**
     * Resume point: 0 before settle has been called, 1 after; any other value reaches the
     * exception branch.
     */
    public int step;
    public final SheetSettler $readiness;

    public DelayedStartCoroutine(SheetSettler playlistStartupReadiness, fa0.e_2 continuation) {
        super(2, continuation);
        this.$readiness = playlistStartupReadiness;
    }

    @Override
    public final fa0.e_2 create(Object value, fa0.e_2 continuation) {
        return new DelayedStartCoroutine(this.$readiness, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedStartCoroutine) create((b0_2) scope, (fa0.e_2) completion)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        if (currentStep != 0) {
            if (currentStep != 1) {
                // decode the obfuscated error message character by character
                int seed = SeedSourceD.getInt();
                // The message built here is only used for an unexpected step; each output code is
                // the character's measure plus twice the key plus its position, so at position 2
                // with key k the offset is 2k + 2.
                short xor = (short) (seed ^ 0xffffdb83);
                int[] codes = new int[""
                        .length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    int measure = codec.measure(code);
                    int offset = xor + xor + index;
                    codes[index] = codec.transform(offset + measure);
                    index++;
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
            // When resuming after settle suspended, the resumed result goes through q1 before the
            // unit value is returned.
            f3_2.q1(result);
        } else {
            f3_2.q1(result);
            // Step is set before settle runs, so a suspension inside settle resumes into the
            // branch above instead of calling settle again.
            this.step = 1;
            if (this.$readiness.settle(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return u_2.a;
    }
}
