/*
 * Flow that collects an upstream flow through a LicenseMapCollector, choosing the mapping by kind
 * and passing argument along to it. If the upstream collect suspends, that marker goes straight
 * back to the caller; otherwise collect finishes with Unit.
 */
package app.licenses;

import app.account4.AccountScreenFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class LicenseFlowCollector implements Flow {
    public final Object argument;
    public final int kind;
    public final Flow upstream;

    public LicenseFlowCollector(Flow upstream, Object argument, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.argument = argument;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Unit unit;
        // Kind 0 pairs a TileFlowProvider argument with collector kind 1, the fetch-and-await
        // path. Any other kind pairs an AccountScreenFactory with collector kind 0, the mapping
        // path. A mismatched argument type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                Object collect = this.upstream.collect(new LicenseMapCollector(collector, (TileFlowProvider) this.argument, 1), continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                unit = Unit.INSTANCE;
                break;
            default:
                Object collectMapped = this.upstream.collect(new LicenseMapCollector(collector, (AccountScreenFactory) this.argument, 0), continuation);
                if (collectMapped == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectMapped;
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
