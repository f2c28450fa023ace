/*
 * Coroutine body that records one analytics event through the captured event sender and then
 * completes with Unit. create builds a fresh instance bound to a new continuation. invoke chains
 * create and invokeSuspend, so every call runs on its own copy. invokeSuspend contains no
 * suspension point, so the body finishes in its first and only step.
 */
package app.messaging3;

import kotlin.Unit;

import app.collections.EventType;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util3.Objects2;

public final class InitialStateSetup extends SuspendLambda implements Function2 {
    /**
     * Captured sender, passed unchanged to each copy that create makes. invokeSuspend casts it to
     * AnalyticsTracker, so a sender of any other type fails with ClassCastException when the body
     * runs.
     */
    public final EventSender $eventSender;

    public InitialStateSetup(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.$eventSender = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialStateSetup(this.$eventSender, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitialStateSetup) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The sender is checked for null before it is used. The name given to the check is built
        // at runtime from two keys, each derived from SeedProvider.getSeedInt combined with a
        // constant.
        Objects2.checkNotNullParameter(this.$eventSender, ByteStreams.decodeShortCrypt("", (short) (SeedProvider.getSeedInt() ^ 4126), (short) (SeedProvider.getSeedInt() ^ 3696)));
        ((AnalyticsTracker) this.$eventSender).track(AppBootstrap.decodeShiftedString("", (short) (RandomSource.nextInt2() ^ -20374)), EventType.INSTANCE);
        // Returning Unit directly, never the suspended marker, tells the caller the coroutine has
        // finished.
        return Unit.INSTANCE;
    }
}
