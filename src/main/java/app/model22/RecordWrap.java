/*
 * Wraps one RecordRef as a key whose equals and hashCode come only from that reference, with null
 * hashing to 0.
 */
package app.model22;

import app.api.Keyed;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

public final class RecordWrap implements Keyed {
    public final RecordRef inner;
    public RecordWrap(RecordRef inner) { this.inner = inner; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordWrap)) return false;
        RecordWrap other = (RecordWrap) o;
        if (!Objects2.areEqual(this.inner, other.inner)) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = 0;
        result = 31 * result + (this.inner == null ? 0 : this.inner.hashCode());
        return result;
    }

    @Override public String toString() {
        // Both surrounding fragments come from external decoders with one key each. Concatenation
        // renders a null inner as "null".
        return NetProbe.decodeShifted("", (short) (PcgRandom.getInt() ^ 0xffffe561)) + this.inner + ProbeUtil.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff9bcb));
    }
}
