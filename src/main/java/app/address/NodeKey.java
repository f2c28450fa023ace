/*
 * Holds a ComposableFactory key as a BaseWrapper value. Equality compares the keys, and the hash
 * comes from the key's ContentWrapper content. toString appends the key after a prefix from
 * ByteOps.decodeChars, followed by a run of characters rebuilt with a repeating ShortTable key
 * stream.
 */
package app.address;

import app.clause.ComposableFactory;
import app.net3.ContentWrapper;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class NodeKey extends BaseWrapper {
    public final ComposableFactory key;

    /**
     * Only a ContentWrapper is accepted, so the cast in hashCode always succeeds.
     */
    public NodeKey(ContentWrapper key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NodeKey)) return false;

        NodeKey other = (NodeKey) o;

        if (!Objects2.areEqual(key, other.key)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null key hashes to 0. Otherwise the wrapped content's hash is used, and that content
        // must be non-null.
        return key == null ? 0 : ((ContentWrapper) key).content.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ByteOps.decodeChars("",
                (short) (MersenneRandom.seed() ^ 0xffffe2ad), (short) (MersenneRandom.seed() ^ 0xffffd5ac)))
                .append(key);
        short base = (short) (SeedSourceF.seed() ^ 0xffffd5e8);
        short step = (short) (SeedSourceF.seed() ^ 0xffffc6f8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.read(ch);
            // Addition and multiplication bind before XOR, so each offset is KEYS[i mod length] ^
            // (2 * base + index * step). Past the table's end the index wraps, so with a table of
            // 4 entries, index 5 reuses KEYS[1].
            codes[index] = codec.write((ShortTable.KEYS[index % ShortTable.KEYS.length] ^ base + base + index * step) + value);
            index++;
        }
        return builder.append(new String(codes, 0, index)).toString();
    }
}
