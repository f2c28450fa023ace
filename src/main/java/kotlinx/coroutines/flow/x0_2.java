package kotlinx.coroutines.flow;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines ReadonlySharedFlow kept under an obfuscated name: the read-only view of a
 * shared flow (asSharedFlow).
 */
public final class x0_2 implements g_2, SharedFlow {
    private final SharedFlow flow;

    public x0_2(SharedFlow flow) {
        this.flow = flow;
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object d(h_2 collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
