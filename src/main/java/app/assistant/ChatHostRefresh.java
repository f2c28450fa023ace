/*
 * Runs as a two-argument coroutine body that sends one analytics event through a captured
 * EventSender. It is built the same way as ChatHostNotifier: create rebinds the sender to a new
 * continuation, and invoke runs the body at once with Unit. The event name here is decoded through
 * LibraryLocator with a key from SeedSourceD. The body returns Unit without suspending.
 */
package app.assistant;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceD;
import kotlin.coroutines.Continuation;

public final class ChatHostRefresh extends ArityCompletionLambda implements Function2 {
    public final EventSender $analyticsTracker;

    public ChatHostRefresh(EventSender eventSender, Continuation continuation) {
        super(2, continuation);
        this.$analyticsTracker = eventSender;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps runs independent; only the sender reference carries over.
        return new ChatHostRefresh(this.$analyticsTracker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument only satisfies create's signature.
        ChatHostRefresh refresh = (ChatHostRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        ((AnalyticsTracker) this.$analyticsTracker).track(LibraryLocator.decryptString("", (short) (SeedSourceD.nextInt() ^ 0xFFFFCB89)), EventType.DEFAULT);
        return Unit.INSTANCE;
    }
}
