/*
 * Lazily maps another flow: collect wraps the given collector in a MappingCollector that shares
 * this Config, then collects the upstream through it, so nothing runs until collect is called. A
 * mode of 0 is passed on as 0, and every other mode becomes 1, which MappingCollector treats as
 * its non-zero branch.
 */
package app.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {

    public final int mode;

    public final Flow upstream;

    public final Config config;

    public MappingFlow(Flow upstream, Config config, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.config = config;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Object result = this.upstream.collect(new MappingCollector(collector, this.config, 0), continuation);
                // Suspension from the upstream is returned unchanged, so the caller can resume it
                // later; any completed result is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                // Modes other than 0 all collapse to 1 here, so 1, 2 and -1 behave the same.
                Object result = this.upstream.collect(new MappingCollector(collector, this.config, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
