/*
 * Flow wrapper whose collect runs the upstream flow into a SwitchingFlow built around the
 * downstream collector and source. Mode 0 builds a mode-0 SwitchingFlow, and any other value
 * builds a mode-1 one. It returns COROUTINE_SUSPENDED when upstream collection suspends and u_2.a
 * otherwise.
 */
package app.model7;

import app.accountclosure.IndexedFlow;
import app.mellenor.TransferHelper;
import ba0.u_2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {

    public final int mode;

    public final Flow upstream;

    public final TransferHelper source;

    public MappedFlow(IndexedFlow upstream, TransferHelper source, int mode) {
        this.mode = mode;
        // The constructor accepts only an IndexedFlow, which is stored under the wider Flow type.
        this.upstream = upstream;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, fa0.e_2 continuation) {
        Object result = u_2.a;
        int mode = this.mode;
        Flow upstream = this.upstream;
        TransferHelper source = this.source;
        switch (mode) {
            case 0: {
                Object outcome = upstream.collect(new SwitchingFlow(collector, source, 0), continuation);
                // Only a suspended outcome is passed through; any other outcome from upstream
                // collect is replaced by u_2.a.
                return outcome == ga0.a_2.COROUTINE_SUSPENDED ? outcome : result;
            }
            default: {
                Object outcome = upstream.collect(new SwitchingFlow(collector, source, 1), continuation);
                return outcome == ga0.a_2.COROUTINE_SUSPENDED ? outcome : result;
            }
        }
    }
}
