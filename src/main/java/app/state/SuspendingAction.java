/*
 * Coroutine body that sends one analytics event through the EventSender given at construction. It
 * uses EventType.DEFAULT and an event name decoded inside invokeSuspend. create copies the sender
 * into a new instance and ignores its first argument. invoke then runs that copy's body at once
 * and returns Unit.
 */
package app.state;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendingAction extends ArityCompletionLambda implements Function2 {
    public final EventSender source;

    public SuspendingAction(EventSender analyticsManager, Continuation continuation) {
        super(2, continuation);
        this.source = analyticsManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; only the sender and the new continuation carry over.
        return new SuspendingAction(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope throws ClassCastException before any event
        // is sent.
        SuspendingAction action = (SuspendingAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventType eventType = EventType.DEFAULT;
        // source is cast to AnalyticsTracker without a check, so any other EventSender
        // implementation fails here.
        AnalyticsTracker tracker = (AnalyticsTracker) this.source;
        short base = (short) (SeedProvider.getSeedInt() ^ 0x27fe);
        int seed = SeedProvider.getSeedInt();
        short step = (short) ((seed | 0x50d5) & (~seed | ~20693));
        // Decode the event name character by character.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Position 0 uses base alone, and each later position XORs base with its own multiple
            // of step, so repeated characters still get different keys.
            int key = (i * step) ^ base;
            codes[i] = codec.transform(key + value);
            i++;
        }
        tracker.track(new String(codes, 0, i), eventType);
        return Unit.INSTANCE;
    }
}
