/*
 * Adapts an upstream Flow so that each collector is wrapped in a FlowDispatcher tagged with this
 * flow's index before the upstream is collected. collect derives the tag from index and runs the
 * upstream collection under the caller's continuation. A suspension marker is passed straight back
 * so the coroutine can resume later; otherwise Unit is returned. The only state is the two final
 * fields, fixed at construction.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    public final Flow source;
    /**
     * This is the tag handed to FlowDispatcher. Values 0 through 9 pass through unchanged; any
     * other value, negative or larger, becomes 10.
     */
    public final int index;

    public IndexedFlow(Flow source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Flow upstream = this.source;
        // The cases differ only in the constant tag. Index 4 builds FlowDispatcher(collector, 4),
        // while index 12 or -1 falls to the default and builds tag 10.
        switch (i) {
            case 0:
                result = upstream.collect(new FlowDispatcher(collector, 0), continuation);
                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends too;
                // returning Unit here would report completion before the upstream finished.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 1:
                result = upstream.collect(new FlowDispatcher(collector, 1), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 2:
                result = upstream.collect(new FlowDispatcher(collector, 2), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 3:
                result = upstream.collect(new FlowDispatcher(collector, 3), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 4:
                result = upstream.collect(new FlowDispatcher(collector, 4), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 5:
                result = upstream.collect(new FlowDispatcher(collector, 5), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 6:
                result = upstream.collect(new FlowDispatcher(collector, 6), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 7:
                result = upstream.collect(new FlowDispatcher(collector, 7), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 8:
                result = upstream.collect(new FlowDispatcher(collector, 8), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            case 9:
                result = upstream.collect(new FlowDispatcher(collector, 9), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            // This catches every index outside 0..9, so several distinct index values end up
            // sharing tag 10.
            default:
                result = upstream.collect(new FlowDispatcher(collector, 10), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
        }
    }
}
