/*
 * Flow transform that fans one upstream flow out into three differently wrapped branches and
 * merges them back into a single flow. The instance passes itself into the first two branches.
 */
package app.licenses2;

import app.bridge.FlowTransform;
import app.card2.CardHelpers;
import app.data.mapping.MultiplexUseCase;
import app.util3.Objects2;
import feedback.IndexedFlow;
import kotlinx.coroutines.flow.x0_2;

// Merges three flows derived from the given upstream into one.

public final class MergedFlowSource implements FlowTransform {
    public final MultiplexUseCase source;
    public final CardHelpers mapper;

    public MergedFlowSource(MultiplexUseCase source, CardHelpers mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow transform(x0_2 flow) {
        // All three branches start from the same upstream flow, each wrapped in an IndexedFlow
        // with its own index; the third is wrapped twice.
        kotlinx.coroutines.flow.g_2[] layerFlows = new kotlinx.coroutines.flow.g_2[]{
            Objects2.transformFlow(new LicenseFlowCreator(this, null), new IndexedFlow(flow, 15)),
            new MappingFlow(new IndexedFlow(flow, 16), this),
            new IndexedFlow(new IndexedFlow(flow, 17), 14)
        };
        return Objects2.mergeFlows(layerFlows);
    }
}
