/*
 * Adapts a source flow by wrapping each downstream collector in a ValidatingFlow that maps every
 * upstream value before passing it on. The mode chosen at construction selects the mapping: 0 maps
 * Decision values, anything else maps Fail values.
 */
package app.flow10;

import app.flow13.SwitchFlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int mode;
    public final Flow source;
    public final ResultMapper transform;

    public MappedFlow(SwitchFlowCollector source, ResultMapper transform, int mode) {
        this.mode = mode;
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = Unit.INSTANCE;
        int i = this.mode;
        Flow flow = this.source;
        ResultMapper mapper = this.transform;
        // Every mode other than 0 is passed on as 1, so for example mode 5 behaves like mode 1.
        switch (i) {
            case 0:
                Object collect = flow.collect(new ValidatingFlow(collector, mapper, 0), continuation);
                // Returns the suspension marker if the source suspended, otherwise Unit once
                // collection completes.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            default:
                Object collect2 = flow.collect(new ValidatingFlow(collector, mapper, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : result;
        }
    }
}
