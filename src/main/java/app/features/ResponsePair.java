/*
 * Immutable pairing of a TrackDetails header with an ItemGroupHolder body. equals and hashCode
 * cover both fields in header-then-body order, and a null field hashes to 0. toString wraps the
 * header's and body's own text forms in three label texts. Printing a pair therefore also prints
 * the nested holder, its ItemGroup and that group's items.
 */
package app.features;

import app.api.Keyed;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.RandomSource2;
import app.util3.Objects2;

/**
 * Couples a {@link TrackDetails} with an {@link ItemGroupHolder}.
 */
public final class ResponsePair implements Keyed {
    public final TrackDetails header;
    public final ItemGroupHolder body;

    /**
     * meta becomes header. Neither argument is checked, so null fields can reach equals, hashCode
     * and toString.
     */
    public ResponsePair(TrackDetails meta, ItemGroupHolder body) {
        this.header = meta;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ResponsePair) == false) {
            return false;
        }
        ResponsePair pair = (ResponsePair) obj;
        if (Objects2.equalValues(this.header, pair.header) == false) {
            return false;
        }
        if (Objects2.equalValues(body, pair.body) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + ((header == null) ? 0 : header.hashCode());
        result = 31 * result + ((body == null) ? 0 : body.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Each key comes from its own RandomSource2.nextInt call, so one toString draws five
        // values, in left-to-right order across these three appends.
        sb.append(ByteOps.decodeChars("", (short) (RandomSource2.nextInt() ^ -15437), (short) (RandomSource2.nextInt() ^ -5615))).append(header);
        sb.append(ByteStreams.decodeStringWithKey("", (short) (RandomSource2.nextInt() ^ -11034), (short) (RandomSource2.nextInt() ^ -9311)))
                .append(body);
        sb.append(AppBootstrap.decodeShiftedString("", (short) (RandomSource2.nextInt() ^ -16009)));
        return sb.toString();
    }
}
