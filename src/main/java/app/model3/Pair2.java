/*
 * Pair2 wraps one Entry as a StatusA, and equality and hash follow that entry. toString decodes a
 * prefix with ByteCodec using two keys and appends the entry's own text. It then adds a suffix
 * decoded in place with a key from SlotStore.getIntHashSeed.
 */
package app.model3;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Pair2 extends StatusA {
    public final Entry entry;

    public Pair2(final Entry entry) {
        this.entry = entry;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair2)) {
            return false;
        }
        final Pair2 other = (Pair2) o;
        if (!Objects2.equal(this.entry, other.entry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to Entry.hashCode, which combines name and value; a null entry throws
        // NullPointerException.
        return this.entry.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ByteCodec.decodeString(""
                , (short) (RandomSource.nextInt() ^ -14554)
                , (short) (RandomSource.nextInt() ^ -26720)));
        sb.append(this.entry);
        // The key is narrowed to a short, so 3 * key in the loop can reach about three times the
        // short range, which an int still holds without overflow.
        final short key = (short) (SlotStore.getIntHashSeed() ^ -24321);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the suffix character by character.
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Subtracts three times the key plus the index. With key k, index 0 removes 3k and
            // index 4 removes 3k + 4, all in int arithmetic before fromCode.
            chars[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
            index++;
        }
        return sb.append(new String(chars, 0, index)).toString();
    }
}
