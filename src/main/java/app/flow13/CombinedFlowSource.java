/*
 * Turns one account-item flow into six derived flows and merges them into one. Each branch wraps
 * the same source in an IndexedFlow with its own tag, 23 to 28, then passes it through either a
 * FlowMapper bound to this object or a static FlowOperators constant. The merged output carries
 * whatever the six branches emit.
 */
package app.flow13;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.x0_2;

import feedback.IndexedFlow;
import app.account2.AmountConverter;
import app.bridge.FlowTransform;
import app.feature.mapping.Handle;
import app.feature.mapping.MappingSource;
import app.util3.Objects2;

public final class CombinedFlowSource implements FlowTransform {
    public final MappingSource scope;
    public final AmountConverter flowSource;
    public final FlowMapper firstWrapper;
    public final FlowOperators secondState;
    public final FlowMapper secondWrapper;
    public final FlowOperators thirdState;
    public final FlowOperators fourthState;
    public final FlowOperators fifthState;

    public CombinedFlowSource(Handle handle, AmountConverter converter) {
        this.scope = handle;
        this.flowSource = converter;
        // The two FlowMapper instances get this object plus selector 0 or 1, giving them access to
        // scope and flowSource; the other four branches use shared FlowOperators constants.
        this.firstWrapper = new FlowMapper(this, 0);
        this.secondState = FlowOperators.SECOND;
        this.secondWrapper = new FlowMapper(this, 1);
        this.thirdState = FlowOperators.THIRD;
        this.fourthState = FlowOperators.FOURTH;
        this.fifthState = FlowOperators.FIRST;
    }

    @Override
    public final Flow transform(x0_2 accountItemFlow) {
        // One slot per branch: tags 23 to 28 go to slots 0 to 5, and this order is the order the
        // flows are handed to merge.
        Object[] flowArr = new Flow[6];
        IndexedFlow indexedFlow0 = new IndexedFlow(accountItemFlow, 23);
        flowArr[0] = this.firstWrapper.invoke(indexedFlow0);
        IndexedFlow indexedFlow1 = new IndexedFlow(accountItemFlow, 24);
        flowArr[1] = this.secondState.invoke(indexedFlow1);
        IndexedFlow indexedFlow2 = new IndexedFlow(accountItemFlow, 25);
        flowArr[2] = this.secondWrapper.invoke(indexedFlow2);
        IndexedFlow indexedFlow3 = new IndexedFlow(accountItemFlow, 26);
        flowArr[3] = this.thirdState.invoke(indexedFlow3);
        IndexedFlow indexedFlow4 = new IndexedFlow(accountItemFlow, 27);
        flowArr[4] = this.fourthState.invoke(indexedFlow4);
        IndexedFlow indexedFlow5 = new IndexedFlow(accountItemFlow, 28);
        flowArr[5] = this.fifthState.invoke(indexedFlow5);
        // The array was created as Flow[], so this cast cannot fail.
        return Objects2.merge((Flow[]) flowArr);
    }
}
