/*
 * A coroutine body that drives a Boolean indicator state in two steps. It suspends through j0 with
 * 300, then sets the state to true, suspends again with 3600, then sets it to false. The state
 * field records where to resume: 0 starts from the top, 1 resumes before setting true, and 2
 * resumes at the final false. Any other label throws.
 */
package app.webview;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadingIndicatorTask extends ArityCompletionLambda implements Function2 {

    public final MutableState indicator;

    /**
     * This is the resumption label and must be set before each suspension, so the next
     * invokeSuspend enters the right branch.
     */
    public int state;

    public LoadingIndicatorTask(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.indicator = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingIndicatorTask(indicator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so labels never carry over between
        // runs.
        return ((LoadingIndicatorTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        MutableState mutableState = indicator;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    // Decode the obfuscated error message
                    short key = (short) (PcgRandom.key() ^ 0xffff88c4);
                    short step = (short) (PcgRandom.key() ^ 0xffff80fa);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        chars[index] = codec.encode(codec.decode(ch) - ((key & index) + (key | index)) + step);
                        index = (index & 1) + (index | 1);
                    }
                    String message = new String(chars, 0, index);
                    throw new IllegalStateException(message);
                }
                f3_2.q1(obj);
                // Resuming at label 2 only clears the indicator and finishes.
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Resuming at label 1 falls through to set the indicator to true.
            f3_2.q1(obj);
        } else {
            f3_2.q1(obj);
            state = 1;
            // When j0 does not return the suspension marker, execution continues at once without
            // leaving the method.
            if (f3_2.j0(300L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        mutableState.setValue(Boolean.TRUE);
        state = 2;
        if (f3_2.j0(3600L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // This is reached only when the second j0 call did not suspend. Otherwise the label-2
        // branch clears the indicator on resume.
        mutableState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
