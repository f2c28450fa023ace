/*
 * Flow that collects an upstream AccountClosureFlow through a SavingsFlowCollector built with its
 * handler, the downstream collector and a mode of 0 or 1. The collector decides what each item
 * becomes downstream. This class only passes back either the suspension marker or the unit value.
 */
package app.flow12;

import app.closure.AccountClosureFlow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SavingsFlow implements Flow {
    public final SavingsHandler handler;
    public final Flow upstream;
    public final int mode;

    public SavingsFlow(AccountClosureFlow accountClosureFlow, SavingsHandler savingsHandler, int i) {
        this.mode = i;
        this.upstream = accountClosureFlow;
        this.handler = savingsHandler;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, fa0.e_2 continuation) {
        // Mode 0 builds a mode-0 collector, and any other value builds a mode-1 collector, so mode
        // 7 behaves like mode 1.
        switch (this.mode) {
            case 0:
                Object result = this.upstream.collect(new SavingsFlowCollector(flowCollector, this.handler, 0), continuation);
                Object unit = ba0.u_2.a;
                ga0.a_2 coroutineSingletons = ga0.a_2.COROUTINE_SUSPENDED;
                // When upstream collection suspends, the marker is returned so the caller suspends
                // too; otherwise the value held in unit is returned.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return unit;
            default:
                Object result2 = this.upstream.collect(new SavingsFlowCollector(flowCollector, this.handler, 1), continuation);
                Object unit2 = ba0.u_2.a;
                ga0.a_2 coroutineSingletons2 = ga0.a_2.COROUTINE_SUSPENDED;
                if (result2 == coroutineSingletons2) {
                    return coroutineSingletons2;
                }
                return unit2;
        }
    }
}
