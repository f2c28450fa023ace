/*
 * Wraps a store reference as a Base state with value equality. Its toString places the store
 * between a prefix from ValueDecoder and a suffix from TokenDecoder.decodePair, each keyed from
 * fresh seeds.
 */
package app.billing.state;

import app.auth4.EndpointPair;
import app.reflect2.BuildSeed;
import app.reflect2.ThreadSeed;
import app.reflect2.TokenDecoder;
import app.reflect2.ValueDecoder;
import app.store.StoreRef;
import app.util3.Objects2;

public final class StoreWrapper extends Base {
    public final StoreRef store;

    /**
     * An EndpointPair is stored in a StoreRef field, which compiles only because EndpointPair is
     * assignable to StoreRef.
     */
    public StoreWrapper(EndpointPair endpointPair) {
        this.store = endpointPair;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StoreWrapper) && Objects2.areEqual(this.store, ((StoreWrapper) obj).store);
    }

    @Override
    public final int hashCode() {
        // store is dereferenced directly, so a null store makes hashCode throw
        // NullPointerException.
        return this.store.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ValueDecoder.decode("", (short) (ThreadSeed.nextSeed() ^ 0xffffcc2e)));
        sb.append(this.store);
        int seed = BuildSeed.nextSeed();
        int seed2 = BuildSeed.nextSeed();
        sb.append(TokenDecoder.decodePair("", (short) ((seed | 0xffffc9a1) & (~seed | ~-13919)), (short) (~-14389 & seed2 | ~seed2 & ~0x3834)));
        return sb.toString();
    }
}
