/*
 * Wraps an upstream flow so that collecting it delegates to StringTables.collectWindowedAlt with a
 * mode number fixed at construction. Modes 0 to 28 are passed through unchanged, and every other
 * value, negative ones included, is passed as 29, so thirty distinct mode arguments are reachable.
 * The delegate's result is forwarded only when it is the suspension marker; otherwise the caller
 * receives the unit value.
 */
package app.flow13;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.compose.screens.StringTables;

public final class SwitchFlowCollector implements Flow {
    /**
     * Set once per instance, so every collection of the same instance uses the same mode.
     */
    public final int mode;
    public final Flow flow;

    /**
     * No range check is done here; out-of-range modes are folded into 29 only when collect runs.
     */
    public SwitchFlowCollector(Flow flow, int mode) {
        this.mode = mode;
        this.flow = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result;
        // Unit value returned when the delegate finishes without suspending; any other
        // non-suspended result of the delegate is discarded in its favour.
        Object obj = ba0.u_2.a;
        int i = this.mode;
        Flow flow = this.flow;
        // Each case passes its own number as a constant argument, so a new mode takes effect only
        // once it gets its own case ahead of default.
        switch (i) {
            case 0:
                // Example for mode 0: a result equal to COROUTINE_SUSPENDED is returned as is, so
                // the caller suspends too and resumes later through the continuation.
                result = StringTables.collectWindowedAlt(flowCollector, 0, flow, continuation);
                // An identity comparison is enough because COROUTINE_SUSPENDED is a single enum
                // constant.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 1:
                // Cases 1 to 28 follow the same pattern, each passing its own number and mapping a
                // completed result to unit.
                result = StringTables.collectWindowedAlt(flowCollector, 1, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 2:
                result = StringTables.collectWindowedAlt(flowCollector, 2, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 3:
                result = StringTables.collectWindowedAlt(flowCollector, 3, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 4:
                result = StringTables.collectWindowedAlt(flowCollector, 4, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 5:
                result = StringTables.collectWindowedAlt(flowCollector, 5, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 6:
                result = StringTables.collectWindowedAlt(flowCollector, 6, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 7:
                result = StringTables.collectWindowedAlt(flowCollector, 7, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 8:
                result = StringTables.collectWindowedAlt(flowCollector, 8, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 9:
                result = StringTables.collectWindowedAlt(flowCollector, 9, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 10:
                result = StringTables.collectWindowedAlt(flowCollector, 10, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 11:
                result = StringTables.collectWindowedAlt(flowCollector, 11, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 12:
                result = StringTables.collectWindowedAlt(flowCollector, 12, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 13:
                result = StringTables.collectWindowedAlt(flowCollector, 13, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 14:
                result = StringTables.collectWindowedAlt(flowCollector, 14, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 15:
                result = StringTables.collectWindowedAlt(flowCollector, 15, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 16:
                result = StringTables.collectWindowedAlt(flowCollector, 16, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 17:
                result = StringTables.collectWindowedAlt(flowCollector, 17, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 18:
                result = StringTables.collectWindowedAlt(flowCollector, 18, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 19:
                result = StringTables.collectWindowedAlt(flowCollector, 19, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 20:
                result = StringTables.collectWindowedAlt(flowCollector, 20, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 21:
                result = StringTables.collectWindowedAlt(flowCollector, 21, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 22:
                result = StringTables.collectWindowedAlt(flowCollector, 22, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 23:
                result = StringTables.collectWindowedAlt(flowCollector, 23, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 24:
                result = StringTables.collectWindowedAlt(flowCollector, 24, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 25:
                result = StringTables.collectWindowedAlt(flowCollector, 25, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 26:
                result = StringTables.collectWindowedAlt(flowCollector, 26, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 27:
                result = StringTables.collectWindowedAlt(flowCollector, 27, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 28:
                // 28 is the highest mode passed through unchanged.
                result = StringTables.collectWindowedAlt(flowCollector, 28, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            // Catches both negative modes and modes above 28; for example, mode 40 and mode -1
            // both collect as mode 29.
            default:
                result = StringTables.collectWindowedAlt(flowCollector, 29, flow, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
        }
    }
}
