/*
 * A coroutine lambda that reads the current value of a ComposeSlot. If the value is non-null, it
 * reports it through the EventSender as a tracked analytics event with EventType.INSTANCE. It has
 * no label and no suspending call, so invokeSuspend runs straight through. invoke discards that
 * result and returns Unit. The sender must be an AnalyticsTracker, since it is cast before track
 * is called.
 */
package app.login;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.cards.ui.ComposeSlot;
import app.collections.EventType;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.google.android.gms.internal.measurement.f3_2;

public final class ValueForwarder extends ArityCompletionLambda implements Function2 {
    public final ComposeSlot slot;
    public final EventSender sender;

    public ValueForwarder(ComposeSlot slot, EventSender sender, Continuation continuation) {
        super(2, continuation);
        this.slot = slot;
        this.sender = sender;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return (ValueForwarder)(new ValueForwarder(this.slot, this.sender, continuation));
    }

    public final Object invoke(Object scope, Object continuation) {
        ValueForwarder forwarder = (ValueForwarder)this.create((CoroutineScope)scope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        forwarder.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(result);
        // The slot must hold a String or null. Any other type throws ClassCastException here.
        String value = (String)this.slot.getValue();
        // When the slot is empty, nothing is tracked and the call simply completes.
        if (value != null) {
            ((AnalyticsTracker)this.sender).track(value, EventType.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
