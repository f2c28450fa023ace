/*
 * Flow that collects a source flow through a FilterFlow built around the caller's collector and
 * the shared FlowHolder. It passes bits on as 0 or 1, so each value is either gated by a flag or
 * mapped to a marker object.
 */
package app.di;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow source;
    public final FlowHolder collect;
    public final int bits;

    public MappedFlow(Flow source, FlowHolder collect, int bits) {
        this.bits = bits;
        this.source = source;
        this.collect = collect;
    }

    @Override
    public Object collect(FlowCollector collector, fa0.e_2 completion) {
        final Object emitter;
        final Object coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
        // bits 0 gives FilterFlow mode 0; every other value is passed as 1.
        switch (bits) {
            case 0:
                emitter = new FilterFlow(collector, collect, 0);
                final Object path = source.collect((FlowCollector) emitter, completion);
                // A suspended source collection returns the suspension marker unchanged; otherwise
                // collect returns ba0.u_2.a.
                if (path == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return ba0.u_2.a;

            default:
                emitter = new FilterFlow(collector, collect, 1);
                final Object path2 = source.collect((FlowCollector) emitter, completion);
                if (path2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return ba0.u_2.a;
        }
    }

}
