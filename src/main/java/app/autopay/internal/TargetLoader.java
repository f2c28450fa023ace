/*
 * Coroutine body that sends one analytics event through a captured event sender. invoke makes a
 * new instance through create and runs invokeSuspend once with Unit. invokeSuspend checks that the
 * sender is non-null and casts it to AnalyticsTracker. It then tracks an event name with
 * EventType.DEFAULT and returns Unit without suspending.
 */
package app.autopay.internal;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;

import app.collections.EventType;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import app.lambda.base.ArityCompletionLambda;

import kotlin.Unit;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import reflect.KeySource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;

import app.compose.util.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util3.Objects2;

public final class TargetLoader extends ArityCompletionLambda implements Function2 {

    public final EventSender target;

    public TargetLoader(final EventSender target, final Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke passes on.
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The first argument is ignored, and the new instance shares the same sender.
        Continuation loader = new TargetLoader(this.target, continuation);
        return loader;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or these casts throw
        // ClassCastException.
        TargetLoader loader = (TargetLoader) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(o);
        EventSender target = this.target;
        // The null-check message is stored encoded.
        short key = (short) (KeySource.nextInt() ^ -8377);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.fromCode(codec.toCode(ch) - (key + key + key + length));
            length++;
        }
        // The null check comes before the cast, so a missing sender fails with this message rather
        // than on the cast.
        Objects2.requireNonNull(target, new String(codes, 0, length));
        EventType eventType = EventType.DEFAULT;
        // The sender must also be an AnalyticsTracker; any other EventSender throws
        // ClassCastException here.
        AnalyticsTracker tracker = (AnalyticsTracker) target;
        int eventKey = RandomSource2.nextInt();
        // The event name is decoded by ReflectiveUtils with a key from RandomSource2.
        tracker.track(ReflectiveUtils.decode("", (short) (eventKey ^ -28535)), eventType);
        return Unit.INSTANCE;
    }
}
