/*
 * Flow wrapper that collects the upstream flow through a new ErrorCollector, so each upstream
 * value reaches the caller's collector as an ErrorState or an EmptyState. Mode 0 selects the
 * ErrorEvent mapping, and every other mode is passed on as 1, the Message2 mapping. collect
 * returns the suspension marker unchanged when upstream collection suspends, and Unit otherwise.
 */
package app.error;

import app.flow13.SwitchFlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorFlow implements Flow {
    public final Flow upstream;
    public final ErrorHandler errorHandler;
    public final int mode;

    public ErrorFlow(SwitchFlowCollector upstream, ErrorHandler errorHandler, int mode) {
        this.mode = mode;
        this.upstream = upstream;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Unit returnValue = Unit.INSTANCE;
        switch (this.mode) {
            default:
                Object result = this.upstream.collect(new ErrorCollector(collector, this.errorHandler, 1), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return returnValue;
                }
                return result;
            case 0:
                Object result2 = this.upstream.collect(new ErrorCollector(collector, this.errorHandler, 0), continuation);
                if (result2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return returnValue;
                }
                return result2;
        }
    }
}
