/*
 * A two-argument coroutine body that, when run, sets an event on the held EventSender and then
 * records a tracking call on that same object used as an AnalyticsTracker. invoke builds a fresh
 * instance through create, passing along the new continuation, and runs invokeSuspend on it at
 * once with Unit. Each call therefore works on its own instance, and all instances share the one
 * eventSender reference. The body completes without returning the suspended marker and always
 * yields Unit.
 */
package app.content;

import kotlin.Unit;

import app.collections.EventType;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.SlotStore;
import app.reflect2.SeedProvider;

import app.analytics2.EventSender;
import app.analytics2.AnalyticsTracker;

import lambdas.CompletionLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import callbacks.CallbackFunction;

import app.util3.Objects2;

public final class PaymentActionCoroutine extends ArityCompletionLambda implements CallbackFunction {
    public final EventSender eventSender;

    public PaymentActionCoroutine(EventSender eventSender, CompletionLambda completionLambda) {
        // Arity 2: (scope, continuation)
        super(2, completionLambda);
        this.eventSender = eventSender;
    }

    @Override
    public final CompletionLambda create(Object obj, CompletionLambda completionLambda) {
        CompletionLambda paymentComponentKt$PaymentActionCard$1$1$trackSingleton = new PaymentActionCoroutine(
            eventSender,
            completionLambda
        );
        return paymentComponentKt$PaymentActionCard$1$1$trackSingleton;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaymentActionCoroutine) create((CoroutineScope) obj, (CompletionLambda) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        EventSender eventSender = this.eventSender;
        // Each key is computed from a fresh seed call XORed with a fixed constant, so the two
        // shorts passed to decodeWithKeys come from separate seed reads.
        int seed = SeedProvider.seed();
        Objects2.setEvent(
            eventSender,
            CheckUtils.decodeWithKeys("", (short) (seed ^ 0x6157), (short) (SeedProvider.seed() ^ 0x57d4))
        );
        EventType eventType = EventType.DEFAULT;
        // The cast requires the EventSender given to the constructor to also be an
        // AnalyticsTracker, otherwise a ClassCastException is thrown here after the event has
        // already been set.
        AnalyticsTracker tracker = (AnalyticsTracker) eventSender;
        int trackSeed = SlotStore.seed();
        tracker.track(FileUtils2.decodeString("", (short) (trackSeed ^ 0xffff9fdb)), eventType);
        return Unit.INSTANCE;
    }
}
