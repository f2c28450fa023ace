/*
 * Wraps an upstream flow so that collecting it sends every value through a SwitchCollector built
 * with this flow's caseIndex and owner, which turns the value into a HelpContentState for the
 * caller's collector. The coroutine result is passed back as it is, so a suspended upstream
 * collection stays suspended.
 */
package app.chat2;

import kotlin.coroutines.Continuation;
import app.accountclosure.IndexedFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

// Collects the upstream flow through a SwitchCollector that handles the given case.
public final class MappedFlow implements Flow {
    /**
     * Flow whose values are handed one by one to the SwitchCollector; it is an IndexedFlow when
     * built through the constructor.
     */
    public final Flow upstream;
    /**
     * Fixes the SwitchCollector branch: 0 through 3 pass through, and any other value, for example
     * 7, maps to branch 4.
     */
    public final int caseIndex;
    /**
     * Handed to every SwitchCollector so its branches can reach the owner's analytics and FAQ
     * config.
     */
    public final HelpLandingFlow owner;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        Flow flow = this.upstream;
        HelpLandingFlow helpLandingFlow = this.owner;
        // All five cases differ only in the index given to SwitchCollector; a new collector is
        // made on each collect call.
        switch (index) {
            case 0:
                Object idleResult = flow.collect(new SwitchCollector(flowCollector, helpLandingFlow, 0), continuation);
                // COROUTINE_SUSPENDED must be returned as is so the caller suspends too; any other
                // completion result is reported as Unit.
                return idleResult == CoroutineSingletons.COROUTINE_SUSPENDED ? idleResult : unit;
            case 1:
                Object loadingResult = flow.collect(new SwitchCollector(flowCollector, helpLandingFlow, 1), continuation);
                return loadingResult == CoroutineSingletons.COROUTINE_SUSPENDED ? loadingResult : unit;
            case 2:
                Object viewResult = flow.collect(new SwitchCollector(flowCollector, helpLandingFlow, 2), continuation);
                return viewResult == CoroutineSingletons.COROUTINE_SUSPENDED ? viewResult : unit;
            case 3:
                Object backResult = flow.collect(new SwitchCollector(flowCollector, helpLandingFlow, 3), continuation);
                return backResult == CoroutineSingletons.COROUTINE_SUSPENDED ? backResult : unit;
            // Negative indexes and indexes above 3 all land here and get the contact branch.
            default:
                Object contactResult = flow.collect(new SwitchCollector(flowCollector, helpLandingFlow, 4), continuation);
                return contactResult == CoroutineSingletons.COROUTINE_SUSPENDED ? contactResult : unit;
        }
    }

    /**
     * Takes the concrete IndexedFlow but stores it only as a plain Flow.
     */
    public MappedFlow(IndexedFlow indexedFlow, HelpLandingFlow helpLandingFlow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = indexedFlow;
        this.owner = helpLandingFlow;
    }
}
