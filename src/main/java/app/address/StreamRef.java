/*
 * Wraps a TrackParams stream as a BaseWrapper value whose equality and hash follow the stream.
 * toString places the stream between a prefix from AppBootstrap.decodeShiftedString and a suffix
 * from ByteCodec.decodePair, each keyed by SeedSourceD.seed().
 */
package app.address;

import app.autopay.details.TrackParams;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class StreamRef extends BaseWrapper {
    public final TrackParams stream;

    public StreamRef(TrackParams stream) {
        this.stream = stream;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamRef)) return false;

        StreamRef other = (StreamRef) o;

        if (!Objects2.areEqual(stream, other.stream)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // stream is dereferenced directly, so a null stream makes hashCode throw
        // NullPointerException even though equals handles it.
        return stream.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeShiftedString("",
                (short) (SeedSourceD.seed() ^ 0xffffd9ea))).append(stream);
        return builder.append(ByteCodec.decodePair("", (short) (SeedSourceD.seed() ^ 0xffff9258),
                (short) (SeedSourceD.seed() ^ 0xffff8a69))).toString();
    }
}
