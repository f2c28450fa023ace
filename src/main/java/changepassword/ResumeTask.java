/*
 * Kotlin-style suspend lambda of arity two that waits on GmsClient.await once and then completes
 * with Unit. The label field records the resume point: 0 means a fresh start, 1 means resumed
 * after the await, and any other value throws IllegalStateException.
 */
package changepassword;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.scroll.bringintoview.GmsClient;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.gms.internal.measurement.f3_2;

public final class ResumeTask extends ArityCompletionLambda implements Function2 {
    public final GmsClient client;
    public int label;

    public ResumeTask(GmsClient owner, Continuation completion) {
        // The arity of 2 matches invoke, which takes a scope and a continuation.
        super(2, completion);
        this.client = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every call builds a fresh instance that shares the client, so the new state machine
        // always starts at label 0.
        return new ResumeTask(this.client, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance for this scope and continuation and starts it immediately with
        // Unit as the initial result.
        return ((ResumeTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        if (i2 == 0) {
            // The incoming result is passed to f3_2.q1 before any work is done, and state 1 does
            // the same on resumption.
            f3_2.q1(p0);
            // The label must be set to 1 before awaiting, so that a resumption after suspension
            // enters the second branch rather than awaiting again.
            this.label = 1;
            // If await reports COROUTINE_SUSPENDED, that marker is returned to the caller.
            // Otherwise the code falls through and completes with Unit.
            if (GmsClient.await(this.client, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i2 == 1) {
            f3_2.q1(p0);
        } else {
            // Any label other than 0 or 1 is an invalid resume, and the exception message is built
            // character by character from a seed.
            short s = (short) (MersenneRandom.nextInt() ^ -10598);
            int[] iArr = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CharCodec forCode = CharCodec.forCode(nextChar);
                iArr[i] = forCode.transform(forCode.measure(nextChar) - (s + s + s + i));
                i++;
            }
            throw new IllegalStateException(new String(iArr, 0, i));
        }
        return Unit.INSTANCE;
    }
}
