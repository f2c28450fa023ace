/*
 * Resets a SwipeState's offset to zero when the state reports that it is not open. In state 0 it
 * reads openState and, only if that is false, runs a SetValueCoroutine targeting 0.0f. That
 * coroutine goes inside a MutateSuspendLambda with Default priority on the state's mutex, run via
 * BalanceHeader.runSuspending. State 1 is the resume point after that call, and any other L$0
 * throws IllegalStateException with a masked message.
 */
package app.motion;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import app.dispatch3.BalanceHeader;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

import app.function.Function2;

import app.ui4.MutatePriority;
import app.ui4.MutateSuspendLambda;
import app.ui4.MutatorMutex;

import app.lambda.base.ArityCompletionLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class VisibilityCheckCoroutine extends ArityCompletionLambda implements Function2 {
    public int L$0;
    public final SwipeState host;

    public VisibilityCheckCoroutine(SwipeState host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The CoroutineScope argument is dropped; each run gets a fresh instance with its own L$0.
        return new VisibilityCheckCoroutine(host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VisibilityCheckCoroutine)
                create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (L$0) {
            case 0:
                f3_2.q1(obj);
                SwipeState swipeState = host;
                // openState must hold a Boolean; when it is true the coroutine returns Unit at
                // once and L$0 stays 0.
                if (!((Boolean) swipeState.openState.getValue()).booleanValue()) {
                    // Set before the mutex call so a resumption lands in state 1 and does not read
                    // openState again.
                    L$0 = 1;
                    SetValueCoroutine block = new SetValueCoroutine(swipeState, 0.0f, null);
                    MutatorMutex mutex = swipeState.mutex;
                    mutex.getClass();
                    Object result = BalanceHeader.runSuspending(
                            new MutateSuspendLambda(MutatePriority.Default, mutex, block, null), this);
                    if (result == coroutinesingletons) return coroutinesingletons;
                }
                break;
            case 1:
                f3_2.q1(obj);
                break;
            default:
                // Decode the masked error text.
                int raw = PcgRandom.nextInt();
                // The key is ~(raw ^ 0x5d37), since ~-23864 equals 0x5d37.
                short key = (short) (~-23864 & raw | ~raw & ~0x5d37);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code point is raised by the key plus its index; for example, key 10
                    // raises index 2 by 12.
                    codes[n] = codec.fromCode(key + n + codec.toCode(ch));
                    n++;
                }
                throw new IllegalStateException(new String(codes, 0, n));
        }
        return Unit.INSTANCE;
    }
}
