/*
 * Wraps an upstream Flow so that collecting it collects the upstream through an
 * AccountLockoutCollector, whose branch is picked from this flow's mode. Mode 0 maps to collector
 * mode 0, 1 to 4, 2 to 1, 3 to 2, and any other value to 3, so LockoutFlowProvider's mode 4
 * reaches the response-options branch.
 */
package app.lockout;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LockoutMappedFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final LockoutFlowProvider provider;

    public LockoutMappedFlow(Flow upstream, LockoutFlowProvider lockoutFlowProvider, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.provider = lockoutFlowProvider;
    }

    @Override
    public final Object collect(FlowCollector collector, fa0.e_2 continuation) {
        Object unit = ba0.u_2.a;
        switch (this.mode) {
            default: {
                Object outcome = this.upstream.collect(new AccountLockoutCollector(collector, this.provider, 3), continuation);
                return outcome == ga0.a_2.COROUTINE_SUSPENDED ? outcome : unit;
            }
            case 3: {
                Object outcome = this.upstream.collect(new AccountLockoutCollector(collector, this.provider, 2), continuation);
                return outcome == ga0.a_2.COROUTINE_SUSPENDED ? outcome : unit;
            }
            case 2: {
                Object outcome = this.upstream.collect(new AccountLockoutCollector(collector, this.provider, 1), continuation);
                return outcome == ga0.a_2.COROUTINE_SUSPENDED ? outcome : unit;
            }
            case 1: {
                Object outcome = this.upstream.collect(new AccountLockoutCollector(collector, this.provider, 4), continuation);
                return outcome == ga0.a_2.COROUTINE_SUSPENDED ? outcome : unit;
            }
            case 0: {
                Object outcome = this.upstream.collect(new AccountLockoutCollector(collector, this.provider, 0), continuation);
                return outcome == ga0.a_2.COROUTINE_SUSPENDED ? outcome : unit;
            }
        }
    }
}
