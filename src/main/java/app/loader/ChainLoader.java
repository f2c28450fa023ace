/*
 * Combines a list source and a reference source into a LoadResult. build takes the flow from the
 * SourceWrapper, merges it with a dispatcher bound to this loader, subscribes the result through a
 * GmsClient, and converts the outcome with ComposeUtils.asFlow.
 */
package app.loader;

import app.account3.ComposeUtils;
import app.data.ReferenceSource;
import app.dispatch5.ActionDispatcher;
import app.flags.FlowFlags;
import app.security.KeyedInvoker;

import app.streams.Subscriber;

import app.reactive.FlowMerger;
import app.reactive.GmsClient;
import app.reactive.LoadResult;

import app.operators.SettleAction;

public final class ChainLoader {
    public final Source2 list;
    public final ReferenceSource reference;

    public ChainLoader(SourceWrapper sourceWrapper, ReferenceSource referenceSource) {
        this.list = sourceWrapper;
        this.reference = referenceSource;
    }

    public final LoadResult build() {
        Subscriber gmsClient = new GmsClient(3, new FlowFlags(22, this));
        // This cast holds because the constructor only accepts a SourceWrapper for list.
        SettleAction flow = ((SourceWrapper) this.list).createFlow();
        return ComposeUtils.asFlow(gmsClient.list(new FlowMerger(4, flow, new KeyedInvoker(8, new ActionDispatcher(17, this)))));
    }
}
