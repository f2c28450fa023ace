/*
 * When collected, this flow collects its upstream through a SettleAction built from the downstream
 * collector and the TransferHelper. The mode picks the SettleAction variant: 0 gives variant 0,
 * and any other value gives variant 1.
 */
package app.renvozo.flow;

import ba0.u_2;

import flows.SourceFlow;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.h_2;

import app.mellenor.TransferHelper;

public final class SelectingFlow implements g_2 {

    public final int mode;

    public final g_2 upstream;

    public final TransferHelper transferHelper;

    public SelectingFlow(SourceFlow upstream, TransferHelper transferHelper, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.transferHelper = transferHelper;
    }

    @Override
    public final Object d(h_2 collector, fa0.e_2 continuation) {
        Object unit = u_2.a;
        g_2 upstream = this.upstream;
        TransferHelper transferHelper = this.transferHelper;
        switch (this.mode) {
            case 0:
                // A suspended marker from upstream is passed back so the caller can resume later;
                // any other result means collection finished, and unit is returned.
                Object result = upstream.d(new SettleAction(collector, transferHelper, 0), continuation);
                if (result == ga0.a_2.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            default:
                Object defaultResult = upstream.d(new SettleAction(collector, transferHelper, 1), continuation);
                if (defaultResult == ga0.a_2.COROUTINE_SUSPENDED) {
                    return defaultResult;
                }
                return unit;
        }
    }
}
