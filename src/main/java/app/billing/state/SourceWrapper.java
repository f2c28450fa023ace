/*
 * Wraps a NamedRef as a Base state with value equality on it. Its toString sets the source between
 * a prefix from MessageDecoder and a suffix from SymbolDecoder, each keyed by a fresh seed.
 */
package app.billing.state;

import app.auth4.NamedRef;
import app.reflect2.HashSeed;
import app.reflect2.MessageDecoder;
import app.reflect2.NonceSource;
import app.reflect2.SymbolDecoder;
import app.util3.Objects2;

public final class SourceWrapper extends Base {
    public final NamedRef source;

    public SourceWrapper(NamedRef namedRef) {
        this.source = namedRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SourceWrapper) && Objects2.areEqual(this.source, ((SourceWrapper) obj).source);
    }

    @Override
    public final int hashCode() {
        // source is dereferenced without a check, so a null source makes hashCode throw
        // NullPointerException.
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(MessageDecoder.decode("", (short) (~9919 & (seed = NonceSource.nextSeed()) | ~seed & 0x26bf)));
        sb.append(this.source);
        int seed1 = HashSeed.nextSeed();
        return sb.append(SymbolDecoder.decode("\n", (short) ((seed1 | 0xffff8397) & (~seed1 | ~-31849)))).toString();
    }
}
