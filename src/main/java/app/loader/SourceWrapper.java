/*
 * Pairs a ChainBuilder with a StateCache. createFlow builds the builder's SettleAction and then
 * wraps it in a new SettleAction. The wrapper applies a ResponseParser bound to this object,
 * called through a KeyedInvoker.
 */
package app.loader;

import app.state.StateCache;

import app.security.KeyedInvoker;

import app.operators.SettleAction;

import app.stream.ChainBuilder;
import app.chain.ChainSource;

public final class SourceWrapper implements Source2 {
    public final StateCache cache;
    public final ChainSource loader;

    public SourceWrapper(ChainBuilder loader, StateCache cache) {
        this.loader = loader;
        this.cache = cache;
    }

    public final SettleAction createFlow() {
        // This cast holds because the constructor only accepts a ChainBuilder.
        SettleAction detail = ((ChainBuilder) this.loader).build();
        ResponseParser transform = new ResponseParser(0, this);

        KeyedInvoker keyedInvoker = new KeyedInvoker(9, transform);
        return new SettleAction(detail, keyedInvoker, 0);
    }
}
