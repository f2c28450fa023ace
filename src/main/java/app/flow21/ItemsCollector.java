/*
 * A two-argument coroutine lambda that subscribes to an EventBus flow with a SubscriptionCollector
 * in mode 0. The collector tracks AddEvent and GmsClient events in a fresh list and writes whether
 * the list is non-empty into the MutableState. invoke creates a new instance and runs
 * invokeSuspend. label lets a resumed call skip from the suspended collect to the shared final
 * return of Unit.
 */
package app.flow21;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.ArrayList;

import kotlinx.coroutines.flow.c1_2;

public final class ItemsCollector extends ArityCompletionLambda implements Function2 {
    public final ClientRegistry registry;
    public final MutableState state;
    /**
     * 0 before the collect call and 1 after it has suspended. Any other value throws.
     */
    public int label;

    public ItemsCollector(ClientRegistry registry, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.registry = registry;
        this.state = state;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return (ItemsCollector)(new ItemsCollector(this.registry, this.state, continuation));
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((ItemsCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                f3_2.q1(result);
                ArrayList list = new ArrayList();
                // Needs an EventBus. Any other ClientRegistry makes this cast throw
                // ClassCastException.
                c1_2 events = ((EventBus)this.registry).flow;
                SubscriptionCollector collector = new SubscriptionCollector(list, this.state, 0);
                // Updated before collecting so that a resumption after suspension takes case 1.
                this.label = 1;
                if (c1_2.m(events, collector, this) == suspended) {
                    return suspended;
                }
                // Collection finished without suspending. It falls through to the common Unit
                // return below.
                break;
            case 1:
                f3_2.q1(result);
                break;
            default:
                int seed = PcgRandom.getInt();
                throw new IllegalStateException(NetProbe.decodeText("", (short)(~-18134 & seed | ~seed & ~0x46d5)));
        }

        return Unit.INSTANCE;
    }
}
