/*
 * A coroutine state machine of the same shape: its first step starts delegate.settle with itself
 * as the continuation, and its resumed step finishes with Unit. label carries the resume point
 * between invokeSuspend calls, so a settle that suspends makes the first call return
 * COROUTINE_SUSPENDED. An unexpected label builds a message with CharCodec and throws
 * IllegalStateException.
 */
package app.coroutine2;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.lambda.base.ArityCompletionLambda;

import app.ui2.SheetSettler;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class SyncSuspendLambda extends ArityCompletionLambda implements Function2 {

    public int label;
    public final SheetSettler delegate;

    public SyncSuspendLambda(SheetSettler delegate, Continuation completion) {
        super(2, completion);
        this.delegate = delegate;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the completion is used; the value argument plays no part, and the copy starts at
        // label 0.
        return new SyncSuspendLambda(delegate, completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((SyncSuspendLambda) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                f3_2.q1(result);
                // Must come before settle: a suspended settle resumes this object, and label 1
                // keeps that resume from settling twice.
                label = 1;
                if (delegate.settle(this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                f3_2.q1(result);
                break;
            }
            default: {
                int seed = SeedSourceD.getSeed();
                // ~(-32485) is 0x7EE4, so this keeps the bits where seed and 0x7EE4 agree, which
                // is the complement of seed XOR 0x7EE4, cut to a short.
                short key = (short) (~(-32485) & seed | ~seed & ~(0x7EE4));
                int[] accum = new int["".length()];
                int len = 0;
                CharCursor cursor = new CharCursor("");
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    int pos = codec.measure(code);
                    // Both sums use (a & b) + (a | b) = a + b: doubled is 2 * key and the
                    // subtracted term is 3 * key + len, so key 5 at len 2 subtracts 17.
                    int doubled = (key & key) + (key | key);
                    accum[len] = codec.transform(pos - ((doubled & key) + (doubled | key) + len));
                    // Carry loop that adds one to len; len 1 goes to 0 and then ends at 2.
                    int i = 1;
                    while (i != 0) {
                        int t = len ^ i;
                        i = (len & i) << 1;
                        len = t;
                    }
                }
                String msg = new String(accum, 0, len);
                throw new IllegalStateException(msg);
            }
        }
        return Unit.INSTANCE;
    }
}
