/*
 * Value pairing a HeaderKind tag with an Integer index that may be null. equals compares the tag
 * by reference and the index through Objects2.equal. hashCode combines the two as 31*tagHash +
 * indexHash, counting null as 0. toString joins a decoded prefix, the tag, a separator, the index
 * and a suffix built with ShortTable keys.
 */
package app.model22;

import app.model27.HeaderKind;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Flags;
import app.reflect2.MersenneRandom;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class IndexedRef {

    public final HeaderKind tag;
    public final Integer index;

    public IndexedRef(final HeaderKind tag, final Integer index) {
        this.tag = tag;
        this.index = index;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexedRef)) {
            return false;
        }
        final IndexedRef that = (IndexedRef) o;
        // Reference comparison: two refs match only if they hold the same HeaderKind instance.
        if (this.tag != that.tag) {
            return false;
        }
        if (!Objects2.equal(this.index, that.index)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a tag hashing to 2 with index 5 gives 2*31 + 5 = 67. A null index adds 0.
        int result = ((this.tag == null ? 0 : this.tag.hashCode()) * 31);
        result = (result + (this.index == null ? 0 : this.index.hashCode()));
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder(SignatureUtils.decodeWith("", ((short) (MersenneRandom.nextInt() ^ ~0x1228)), ((short) (MersenneRandom.nextInt() ^ ~0x1784)))).append(this.tag).append(ByteOps.decodeChars("", ((short) (Flags.getInt() ^ 0xeeab)), ((short) (Flags.getInt() ^ 0xb5fa)))).append(this.index);
        // Decode the closing text using the shared key table.
        final short base = (short) (Flags.getInt() ^ ~0x482);
        final short step = (short) (Flags.getInt() ^ 0xb031);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            final int c = cursor.next();
            final CharCodec codec = CharCodec.of(c);
            final int decoded = codec.decode(c);
            // i modulo the table length picks the key, so positions past the end of KEYS reuse
            // keys from the start.
            final short key = ShortTable.KEYS[i % ShortTable.KEYS.length];
            // Each character becomes decoded + (key XOR (2*base + i*step)).
            chars[i] = codec.encode((key ^ (base + base + i * step)) + decoded);
            i++;
        }
        return builder.append(new String(chars, 0, i)).toString();
    }

}
