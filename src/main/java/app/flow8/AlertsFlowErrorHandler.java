/*
 * Suspendable three-argument lambda that AlertsSettingsFlow passes to s_2 after the started flow.
 * invoke takes a FlowCollector, an unused middle argument and a continuation, builds a fresh
 * instance holding the collector, and runs invokeSuspend. That step emits FlagWrapper(false) once
 * through the same label state machine as AlertsFlowCollector. Unexpected labels throw
 * IllegalStateException.
 */
package app.flow8;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.Unit;
import app.connectivity2.ConnectivityStatusProvider;
import kotlin.coroutines.Continuation;
import decoding.BitMixer;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.function.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.lambda.base.ArityCompletionLambda;

public final class AlertsFlowErrorHandler extends ArityCompletionLambda implements Function3 {
    public int label;
    /**
     * Set by invoke before invokeSuspend reads it in case 0.
     */
    public FlowCollector flow;
    public final ConnectivityStatusProvider owner;

    public AlertsFlowErrorHandler(ConnectivityStatusProvider connectivityStatusProvider, Continuation continuation) {
        this.owner = connectivityStatusProvider;
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object flow, Object error, Object continuation) {
        FlowCollector collector = (FlowCollector) flow;
        // The second argument is ignored; only the collector and the continuation reach the new
        // instance.
        AlertsFlowErrorHandler alertsFlowErrorHandler = new AlertsFlowErrorHandler(this.owner, (Continuation) continuation);
        alertsFlowErrorHandler.flow = collector;
        return alertsFlowErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                f3_2.q1(obj);
                FlowCollector collector = this.flow;
                // Clears the loading flag once the alerts flow completes
                FlagWrapper flag = new FlagWrapper(false);
                // The label is set before emit so that resuming after a suspension skips a second
                // emit.
                this.label = 1;
                if (collector.emit(flag, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                f3_2.q1(obj);
                break;
            default:
                int seed = PcgRandom.getInt();
                short key = (short) (~-2292 & seed | ~seed & ~0x8f3);
                // The step is a second PcgRandom value XORed with a constant, and it scales the
                // offset by index.
                short step = (short) (PcgRandom.getInt() ^ 0xfffff5be);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    BitMixer forCode = BitMixer.forCode(next);
                    int measure = forCode.measure(next);
                    int shift = i * step;
                    // Subtracts (i * step) ^ key from measure; for i = 2, step = 3 and key = 1
                    // that is 6 ^ 1 = 7, so transform(measure - 7).
                    codes[i] = forCode.transform(measure - ((shift | key) & (~shift | ~key)));
                    i = (i & 1) + (i | 1);
                }
                throw new IllegalStateException(new String(codes, 0, i));
        }
        return Unit.INSTANCE;
    }
}
