/*
 * Applies a drag offset to the swipe state held by a SwipeNestedScrollConnection, under that
 * state's MutatorMutex. In state 0 it wraps an IncrementValueCoroutine for the offset in a
 * MutateSuspendLambda with UserInput priority. It runs that lambda through
 * BalanceHeader.runSuspending, suspending with this coroutine as continuation. State 1 only
 * resumes and returns Unit, and any other L$0 throws with a masked message.
 */
package app.motion;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import app.dispatch3.BalanceHeader;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.function.Function2;

import app.ui4.MutatePriority;
import app.ui4.MutateSuspendLambda;
import app.ui4.MutatorMutex;

import app.lambda.base.ArityCompletionLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class UserInputDragCoroutine extends ArityCompletionLambda implements Function2 {
    public int L$0;
    public final SwipeNestedScrollConnection host;
    public final float offset;

    public UserInputDragCoroutine(
            SwipeNestedScrollConnection swipeNestedScrollConnection, float f, Continuation continuation) {
        super(2, continuation);
        host = swipeNestedScrollConnection;
        offset = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument, a CoroutineScope, is ignored; only host and offset carry over to the
        // new instance.
        return new UserInputDragCoroutine(host, offset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserInputDragCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = L$0;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                f3_2.q1(obj);
                SwipeState swipeState = host.swipeState;
                L$0 = 1;
                // These getClass() calls throw NullPointerException on a null state or mutex
                // before the mutation is queued.
                swipeState.getClass();
                float f = offset;
                // The block gets no continuation of its own; it is handed to MutateSuspendLambda
                // together with the mutex.
                IncrementValueCoroutine block = new IncrementValueCoroutine(swipeState, f, null);
                MutatorMutex mutex = swipeState.mutex;
                mutex.getClass();
                if (BalanceHeader.runSuspending(
                                new MutateSuspendLambda(MutatePriority.UserInput, mutex, block, null),
                                this)
                        == coroutinesingletons) return coroutinesingletons;
                break;
            case 1:
                f3_2.q1(obj);
                break;
            default:
                // Decode the masked error text.
                int raw = RandomSource2.nextInt();
                // The key is ~(raw ^ 0x3989), since ~-14730 equals 0x3989; raw 0 gives -14730.
                short key = (short) (~-14730 & raw | ~raw & ~0x3989);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code point is raised by twice the key plus its index; a key of 2 raises
                    // index 3 by 7.
                    codes[n] = codec.fromCode(key + key + n + codec.toCode(ch));
                    n++;
                }
                throw new IllegalStateException(new String(codes, 0, n));
        }
        return unit;
    }
}
