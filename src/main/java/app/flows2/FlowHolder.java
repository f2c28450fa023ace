/*
 * Holds a ServiceHolder and an integer kind, and turns them into a j_2 flow on request. toFlow
 * picks which coroutine block the flow wraps, based on the kind fixed at construction.
 */
package app.flows2;

import kotlinx.coroutines.flow.j_2;

import presentation.ResolveFlagCoroutine;
import presentation.ServiceHolder;
import presentation.ServiceSource;
import presentation.TrackEventCoroutine;

public final class FlowHolder {
    public final int kind;
    public final ServiceSource source;

    public FlowHolder(ServiceHolder source, int kind) {
        this.kind = kind;
        // Both branches store the same holder, so kind 1 and every other value leave identical
        // state.
        if (kind != 1) {
            this.source = source;
            return;
        }
        this.source = source;
    }

    public final j_2 toFlow() {
        int kind = this.kind;
        ServiceSource source = this.source;
        // Kind 0 wraps a TrackEventCoroutine. Any other kind, negatives included, falls to default
        // and wraps a ResolveFlagCoroutine.
        switch (kind) {
            case 0: {
                ServiceHolder typed = (ServiceHolder) source;
                // getClass() throws NullPointerException on a null holder, so no block is built
                // around null.
                typed.getClass();
                TrackEventCoroutine block = new TrackEventCoroutine(typed, null);
                return new j_2(block);
            }
            default: {
                ServiceHolder typed = (ServiceHolder) source;
                typed.getClass();
                ResolveFlagCoroutine block = new ResolveFlagCoroutine(typed, null);
                return new j_2(block);
            }
        }
    }
}
