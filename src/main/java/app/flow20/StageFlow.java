/*
 * Wraps a source flow so that each item passes through a CollectorStage before reaching the
 * caller's collector. Every collect call builds a new stage with this flow's config. caseIndex
 * values 0 to 3 are passed on unchanged, and any other value is passed as 4, which CollectorStage
 * handles in its default branch. A suspension marker from the source's collect is returned as is
 * so the caller suspends. Otherwise collect returns Unit after the source has finished.
 */
package app.flow20;

import app.calendar.CalendarStyleHolder;
import core.UnitValue;
import kotlin.coroutines.Continuation;
import intrinsics.CoroutineState;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StageFlow implements Flow {
    /**
     * Chooses the CollectorStage mapping. Out-of-range values act as 4.
     */
    public final int caseIndex;
    /**
     * The flow whose items are mapped. It is collected again on each collect call.
     */
    public final Flow source;
    public final CalendarStyleHolder config;

    public StageFlow(Flow source, CalendarStyleHolder calendarStyleHolder, int i) {
        this.caseIndex = i;
        this.source = source;
        this.config = calendarStyleHolder;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        UnitValue unitResult = UnitValue.INSTANCE;
        int noPublisher = this.caseIndex;
        Flow flow = this.source;
        CalendarStyleHolder calendarStyleHolder = this.config;
        // Each case differs only in the index given to the new stage.
        switch (noPublisher) {
            case 0:
                Object result = flow.collect(new CollectorStage(collector, calendarStyleHolder, 0), continuation);
                // Passing the marker up lets the caller suspend. Replacing it with Unit would
                // wrongly report that collection had finished.
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unitResult;
            case 1:
                Object result2 = flow.collect(new CollectorStage(collector, calendarStyleHolder, 1), continuation);
                if (result2 == CoroutineState.COROUTINE_SUSPENDED) {
                    return result2;
                }
                return unitResult;
            case 2:
                Object result3 = flow.collect(new CollectorStage(collector, calendarStyleHolder, 2), continuation);
                if (result3 == CoroutineState.COROUTINE_SUSPENDED) {
                    return result3;
                }
                return unitResult;
            case 3:
                Object result4 = flow.collect(new CollectorStage(collector, calendarStyleHolder, 3), continuation);
                if (result4 == CoroutineState.COROUTINE_SUSPENDED) {
                    return result4;
                }
                return unitResult;
            default:
                // For example, caseIndex 7 or -1 reaches this case and gives a stage with index 4.
                Object result5 = flow.collect(new CollectorStage(collector, calendarStyleHolder, 4), continuation);
                if (result5 == CoroutineState.COROUTINE_SUSPENDED) {
                    return result5;
                }
                return unitResult;
        }
    }
}
