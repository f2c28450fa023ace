/*
 * A resumable coroutine body that hands one CacheKey to the controller's state. EventLauncher
 * starts it in the controller's scope. The label field tracks progress: at 0 it sets the label to
 * 1 and calls state.a with the event, at 1 it returns Unit, and any other value throws
 * IllegalStateException. create copies the controller and event into a fresh instance for each
 * completion.
 */
package app.sync;

import app.compose.util.CoroutineScope;
import app.cache3.CacheKey;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;

import kotlin.Unit;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.android.gms.internal.measurement.f3_2;

import kotlinx.coroutines.flow.w0_2;

public final class StateCollector extends ArityCompletionLambda implements Function2 {
    /**
     * Starts at 0 and is set to 1 just before the event is handed over. This class never sets any
     * other value.
     */
    public int label;
    public final StateController controller;
    public final CacheKey event;

    public StateCollector(StateController controller, CacheKey event, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new StateCollector(controller, event, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance through create and runs it with Unit, so its label
        // starts at 0.
        return ((StateCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                f3_2.q1(result);
                return Unit.INSTANCE;
            }
            short key = (short) (SeedProvider.getSeed() ^ 0x4659);
            int seed = SeedProvider.getSeed();
            short offset = (short) (seed ^ 0x144e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int pos = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[pos] = codec.fromCode(key + pos + codec.toCode(ch) - offset);
                pos++;
            }
            throw new IllegalStateException(new String(codes, 0, pos));
        }
        f3_2.q1(result);
        w0_2 state = this.controller.state;
        // The label is set before the call. If the call suspends, the resume then enters the
        // label-1 branch and does not hand the event over a second time.
        this.label = 1;
        // Returns the suspension marker when the call suspends, so the caller waits for the
        // resume; otherwise it returns Unit at once.
        return state.a(event, this) == coroutineSingletons ? coroutineSingletons : Unit.INSTANCE;
    }
}
