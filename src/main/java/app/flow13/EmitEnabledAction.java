/*
 * Coroutine body that sends one analytics event, with the NONE event type, only while an enabled
 * flag held in a state slot is true. The event name is produced at run time from a PcgRandom value
 * and a fixed mask. invoke builds a fresh instance for the given continuation through create and
 * runs the body straight away.
 */
package app.flow13;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.cards.ui.ComposeSlot;
import app.collections.EventType;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import kotlin.coroutines.Continuation;

public final class EmitEnabledAction extends ArityCompletionLambda implements Function2 {
    public final EventSender collector;
    public final ComposeSlot enabledState;

    public EmitEnabledAction(ComposeSlot accountEnabledState, EventSender analyticsTracker, Continuation continuation) {
        super(2, continuation);
        this.collector = analyticsTracker;
        this.enabledState = accountEnabledState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor takes the slot before the sender, the reverse of the field order, so the
        // arguments here follow its signature.
        return new EmitEnabledAction(this.enabledState, this.collector, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitEnabledAction action = (EmitEnabledAction) create((CoroutineScope) obj, (Continuation) obj2);
        ba0.u_2 unit = ba0.u_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f3_2.q1(obj);
        // Unboxing requires the slot to hold a non-null Boolean, or a NullPointerException
        // follows; false skips the event entirely.
        if ((Boolean) this.enabledState.getValue()) {
            EventType eventType = EventType.NONE;
            AnalyticsTracker tracker = (AnalyticsTracker) this.collector;
            int magic = PcgRandom.getInt();
            tracker.track(NetProbe.decodeText("",
                    (short) ((magic | 0xfffffaa6) & (~magic | ~-1370))), eventType);
        }
        return ba0.u_2.a;
    }
}
