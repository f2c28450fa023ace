/*
 * A two-argument coroutine lambda that subscribes to an EventBus's flow. It keeps a MutableState
 * in step with a list it builds itself, through a SubscriptionCollector in mode 2. invoke makes a
 * fresh instance through create and runs invokeSuspend on it. The label field records the
 * state-machine step, so a call resumed after suspension goes straight to completion. The registry
 * must be an EventBus, because it is cast directly.
 */
package app.flow21;

import androidx.compose.runtime.MutableState;
import app.compose.util.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.f3_2;

import java.util.ArrayList;

import kotlinx.coroutines.flow.c1_2;

public final class CountCollector extends ArityCompletionLambda implements Function2 {
    public final ClientRegistry registry;
    public final MutableState state;
    /**
     * Resume point of the state machine: 0 before collecting, 1 after the collect call has
     * suspended, and any other value leads to the IllegalStateException branch.
     */
    public int label;

    public CountCollector(ClientRegistry registry, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.registry = registry;
        this.state = state;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return (CountCollector)(new CountCollector(this.registry, this.state, continuation));
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((CountCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                f3_2.q1(result);
                // A new list for each run, so this collection's items are never shared with other
                // collectors.
                ArrayList list = new ArrayList();
                // The cast throws ClassCastException if the registry is some other ClientRegistry
                // implementation.
                c1_2 events = ((EventBus)this.registry).flow;
                // Mode 2 adds ComponentHost events and removes the host carried by ClearEvent or
                // RemoveEvent events.
                SubscriptionCollector collector = new SubscriptionCollector(list, this.state, 2);
                // Set before collecting, so that resuming this continuation after a suspension
                // enters case 1 and not case 0.
                this.label = 1;
                if (c1_2.m(events, collector, this) == suspended) {
                    return suspended;
                }

                return Unit.INSTANCE;
            case 1:
                f3_2.q1(result);
                return Unit.INSTANCE;
            default:
                int seed = RandomSource.nextInt2();
                throw new IllegalStateException(ByteStreams.decodeString("", (short)(~-15027 & seed | ~seed & ~0x3ab2)));
        }
    }
}
