/*
 * Wraps a non-null Endpoint as a Base value, delegating equality and hashing to that endpoint.
 * toString renders the endpoint between a fixed prefix and a suffix that is generated at run time.
 */
package app.reportcard.flow;

import app.model41.Endpoint;
import app.remote.Base;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Wrapper extends Base {
    public final Endpoint source;

    public Wrapper(Endpoint endpoint) {
        // The check runs before assignment, so source is never null for the hashCode and toString
        // below.
        Objects2.requireNonNull(endpoint, ByteCodec.decodeShort("", (short) (SeedSourceF.nextInt() ^ 0xffffa590), (short) (SeedSourceF.nextInt() ^ 0xffffa561)));
        this.source = endpoint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wrapper)) {
            return false;
        }
        Wrapper wrapper = (Wrapper) obj;
        return Objects2.equal(this.source, wrapper.source);
    }

    public final int hashCode() {
        // Calls source.hashCode directly, relying on the constructor's non-null check.
        return this.source.hashCode();
    }

    public final String toString() {
        int seed = SeedSourceF.nextInt();
        StringBuilder append = new StringBuilder(CheckUtils.decodeWithDelta("", (short) (seed ^ -14432))).append(this.source);
        short shift = (short) (PcgRandom.getInt() ^ 0xffffc4b9);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            chars[i] = codec.transform(codec.measure(nextChar) - (shift ^ i));
            // (i & 1) + (i | 1) is i + 1 for any int, so i steps by one and ends as the count of
            // characters written. The key is shift XOR position, subtracted from the measure.
            i = (i & 1) + (i | 1);
        }
        return append.append(new String(chars, 0, i)).toString();
    }
}
