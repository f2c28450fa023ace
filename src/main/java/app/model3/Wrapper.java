/*
 * Wrapper is a BaseModel that wraps one Profile, and its equality and hash come from that profile
 * alone. toString decodes a prefix with ReflectiveUtils and appends the profile's text. It then
 * adds a suffix decoded in place with a single key from SeedSourceF.
 */
package app.model3;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Wrapper extends BaseModel {
    public final Profile content;

    public Wrapper(final Profile content) {
        this.content = content;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Wrapper)) {
            return false;
        }
        final Wrapper other = (Wrapper) o;
        if (!Objects2.equal(this.content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null content makes this throw NullPointerException; the constructor does not check for
        // null.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ReflectiveUtils.decodeString(""
                , (short) (RandomSource.nextInt() ^ -2665)));
        sb.append(this.content);
        // The key is narrowed to a short after the XOR, so it can be negative.
        final short key = (short) (SeedSourceF.getInt() ^ -20605);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the suffix character by character.
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Adds key XOR index to each code point, so nearby positions differ only in the key's
            // low bits. Index 0 adds the key, and index 3 adds the key with its two lowest bits
            // flipped.
            chars[index] = codec.fromCode((key ^ index) + codec.toCode(ch));
            index++;
        }
        return sb.append(new String(chars, 0, index)).toString();
    }
}
