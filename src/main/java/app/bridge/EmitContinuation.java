/*
 * A single-use coroutine step that sends one stored event into the EventBus held by an
 * EventGateway. invoke makes a fresh copy through create and runs it with Unit. invokeSuspend is a
 * state machine keyed by label: state 0 sends the event, and state 1 finishes after a resumption.
 */
package app.bridge;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import app.lambda.base.ArityCompletionLambda;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitContinuation extends ArityCompletionLambda implements Function2 {
    public final Object $event;
    public int label;
    public final EventGateway this$0;

    public EmitContinuation(EventGateway eventGateway, Object obj, Continuation continuation) {
        super(2, continuation);
        this.this$0 = eventGateway;
        this.$event = obj;
    }

    /**
     * Copies the gateway and the event into a new instance bound to the given continuation, so
     * each run starts at label 0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitContinuation(this.this$0, this.$event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitContinuation)create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        if (i != 0) {
            if (i == 1) {
                f3_2.q1(obj);
                return unit;
            }
            // Any label other than 0 or 1 is not a valid resume point and ends in an
            // IllegalStateException.
            short key = (short) (SeedSourceF.seed() ^ 0xffffc034);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[count] = codec.encode(codec.decode(ch) - (key + count));
                count++;
            }
            String message = new String(codes, 0, count);
            throw new IllegalStateException(message);
        }
        f3_2.q1(obj);
        EventBus eventBus = this.this$0.accumulator;
        Object obj2 = this.$event;
        // label is set before the send so that, if the send suspends, the later resumption takes
        // the label 1 branch and returns Unit instead of sending again.
        this.label = 1;
        Object result = eventBus.events.a(obj2, this);
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        return unit;
    }
}
