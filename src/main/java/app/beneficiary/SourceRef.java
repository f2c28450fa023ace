/*
 * Reference2 wrapping an Event2 source. Equality passes the two sources to t70.k_2.m0, the hash is
 * the source's own hash, and toString places the source between a computed prefix and a suffix
 * decoded through SignatureUtils.
 */
package app.beneficiary;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.text2.Event2;

public final class SourceRef extends Reference2 {

    /**
     * Source reference.
     */
    public final Event2 source;

    public SourceRef(Event2 source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceRef)) {
            return false;
        }
        if (!t70.k_2.m0(this.source, ((SourceRef) obj).source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The source is dereferenced without a check, so a null source throws
        // NullPointerException.
        return this.source.hashCode();
    }

    @Override
    public String toString() {
        // The key comes from SeedProvider's seed. Each code point is shifted up by three times the
        // key plus its index, so key 1 at index 2 adds 5.
        short key = (short) (SeedProvider.seed() ^ 0x6ac1);
        int[] points = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            points[i] = codec.fromValue(key + key + key + i + codec.toValue(point));
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(points, 0, i)).append(this.source);
        return sb.append(SignatureUtils.decode("", (short) (SlotStore.seed() ^ 0xffffe6dd))).toString();
    }
}
