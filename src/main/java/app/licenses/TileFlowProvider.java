/*
 * Turns one input flow into three tagged sub-flows and merges them into one output flow. Each
 * branch wraps the input in IndexedFlow with its own pair of integer tags. Only the first branch
 * also passes through two LicenseFlowCollector stages: the inner one is given this provider and
 * the outer one the view source.
 */
package app.licenses;

import app.account4.AccountScreenFactory;
import app.analytics3.UseCase;
import app.bridge.FlowTransform;
import feedback.IndexedFlow;
import app.util3.Objects2;

import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.x0_2;

public final class TileFlowProvider implements FlowTransform {
    public final UseCase dataSource;
    public final AccountScreenFactory viewSource;

    public TileFlowProvider(UseCase useCase, AccountScreenFactory factory) {
        this.dataSource = useCase;
        this.viewSource = factory;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow transform(x0_2 x02) {
        g_2[] streams = new g_2[3];
        IndexedFlow indexedFlow = new IndexedFlow(x02, 7);
        streams[0] = new LicenseFlowCollector(new LicenseFlowCollector(new IndexedFlow(indexedFlow, 10), this, 0), this.viewSource, 1);
        IndexedFlow indexedFlow2 = new IndexedFlow(x02, 8);
        streams[1] = new IndexedFlow(new IndexedFlow(indexedFlow2, 13), 12);
        IndexedFlow indexedFlow3 = new IndexedFlow(x02, 9);
        streams[2] = new IndexedFlow(indexedFlow3, 11);
        return Objects2.merge(streams);
    }
}
