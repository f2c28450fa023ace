/*
 * A Flow that adapts each item of an upstream flow. collect wraps the caller's collector in an
 * EventCollector that carries this flow's mode and transform, then collects the upstream flow into
 * it. Every upstream emission therefore passes through EventCollector.emit before it reaches the
 * caller.
 */
package app.flow23;

import app.flow12.DispatchFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class EventFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final ComponentHost transform;

    public EventFlow(DispatchFlow upstream, ComponentHost transform, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, fa0.e_2 continuation) {
        Object unit = ba0.u_2.a;
        // Modes 0 and 1 pass their own number, and any other mode becomes 2, which EventCollector
        // handles in its default branch.
        switch (mode) {
            case 0: {
                Flow flow = this.upstream;
                Object o1 = flow.collect(new EventCollector(collector, this.transform, 0), continuation);
                // A suspended upstream collect returns COROUTINE_SUSPENDED so the caller suspends
                // too; any other completion is reported as unit.
                if (o1 != ga0.a_2.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return o1;
            }
            case 1: {
                Flow flow3 = this.upstream;
                Object o1 = flow3.collect(new EventCollector(collector, this.transform, 1), continuation);
                if (o1 != ga0.a_2.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return o1;
            }
            default: {
                Flow flow2 = this.upstream;
                Object o1 = flow2.collect(new EventCollector(collector, this.transform, 2), continuation);
                if (o1 != ga0.a_2.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return o1;
            }
        }
    }
}
