/*
 * Flow that wraps an upstream flow: collect wraps the caller's collector in a ResultCollector and
 * collects the upstream into it. A COROUTINE_SUSPENDED marker from the upstream is passed back as
 * is; any other result becomes Unit.
 */
package app.beneficiary;

import app.analytics3.UseCase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultFlow implements Flow {
    public final int classId;
    public final Flow $this_unsafeFlow;
    public final UseCase $viewModel;

    public ResultFlow(Flow flow, UseCase useCase, int classId) {
        this.classId = classId;
        this.$this_unsafeFlow = flow;
        this.$viewModel = useCase;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Any non-zero classId becomes mode 1, so ResultCollector only ever gets 0 or 1 from here.
        if (this.classId != 0) {
            Object collected = this.$this_unsafeFlow.collect(new ResultCollector(collector, this.$viewModel, 1), continuation);
            return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
        }
        Object collected2 = this.$this_unsafeFlow.collect(new ResultCollector(collector, this.$viewModel, 0), continuation);
        return collected2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collected2 : Unit.INSTANCE;
    }
}
