/*
 * Suspendable two-argument lambda that AlertsSettingsFlow passes to u_2 together with the
 * transformed alerts flow. create makes a new instance that shares the owner and keeps the
 * collector in value. invoke calls create and then runs invokeSuspend with Unit. invokeSuspend is
 * a label-driven state machine: it emits FlagWrapper(true) once, returns early if emit suspends,
 * and finishes on resume. Any label other than 0 or 1 throws IllegalStateException with a decoded
 * message.
 */
package app.flow8;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.Unit;
import app.connectivity2.ConnectivityStatusProvider;
import kotlin.coroutines.Continuation;
import decoding.BitMixer;
import app.reflect2.CharCursor;
import decoding.KeySource;
import app.function.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.lambda.base.ArityCompletionLambda;

public final class AlertsFlowCollector extends ArityCompletionLambda implements Function2 {
    /**
     * The label is 0 before the emit and 1 after it; no other value reaches a normal return.
     */
    public int label;
    /**
     * Holds the FlowCollector set by create; invokeSuspend casts it when the label is 0.
     */
    public Object value;
    public final ConnectivityStatusProvider owner;

    public AlertsFlowCollector(ConnectivityStatusProvider connectivityStatusProvider, Continuation continuation) {
        this.owner = connectivityStatusProvider;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AlertsFlowCollector alertsFlowCollector = new AlertsFlowCollector(this.owner, continuation);
        alertsFlowCollector.value = value;
        return alertsFlowCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call builds a fresh instance, so the label and value of this object are never
        // reused.
        return ((AlertsFlowCollector) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                f3_2.q1(obj);
                FlowCollector collector = (FlowCollector) this.value;
                // Emits the loading flag before the alerts flow starts
                FlagWrapper flag = new FlagWrapper(true);
                // The label is set before emit so that a resumed call enters case 1 and does not
                // emit a second time.
                this.label = 1;
                if (collector.emit(flag, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                f3_2.q1(obj);
                break;
            default:
                int seed = KeySource.nextInt();
                // The key is a KeySource value XORed with a constant and cut to a short.
                short key = (short) ((seed | 0xffffe0a1) & (~seed | ~-8031));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    BitMixer forCode = BitMixer.forCode(next);
                    int measure = forCode.measure(next);
                    // This loop doubles the key, so the offset for code point i is 2 * key + i.
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int offset = doubled + i;
                    // (a & b) + (a | b) equals a + b, so the transform receives the offset plus
                    // measure.
                    codes[i] = forCode.transform((offset & measure) + (offset | measure));
                    // Advances i by one, since (i & 1) + (i | 1) equals i + 1.
                    i = (i & 1) + (i | 1);
                }
                throw new IllegalStateException(new String(codes, 0, i));
        }
        return Unit.INSTANCE;
    }
}
