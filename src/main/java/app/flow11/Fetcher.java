package app.flow11;

import app.connection.ConfigCache;
import app.flows.FlowSingle;
import app.cards.selection.TypedInvoker;
import app.pipeline.Pipeline;
import app.source.Source;

/**
 * Turns the cache's readiness signal into a single result through a ToggleResultAdapter that is
 * bound to this fetcher and passed to a TypedInvoker.
 */
public final class Fetcher {

    public final Source source;

    public Fetcher(ConfigCache source) {
        this.source = source;
    }

    public final FlowSingle fetch() {
        ConfigCache source = (ConfigCache) this.source;
        Pipeline pipeline = source.observeReady();
        ToggleResultAdapter adapter = new ToggleResultAdapter(1, this);
        return new FlowSingle(pipeline, new TypedInvoker(14, adapter), 1);
    }
}
