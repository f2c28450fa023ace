/*
 * Node wraps one Tag2 as a BaseNode. equals compares whole Tag2 objects through Objects2.equal,
 * while the hash reads only content.value. toString builds a prefix in place using two
 * PcgRandom-derived values. It then appends the tag's text and a suffix from CharDecoder.
 */
package app.model3;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class Node extends BaseNode {
    public final Tag2 content;

    public Node(final Tag2 content) {
        this.content = content;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Node)) {
            return false;
        }
        final Node other = (Node) o;
        if (!Objects2.equal(this.content, other.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads content.value rather than calling content.hashCode. A null content, or a null
        // value inside it, throws NullPointerException here.
        return this.content.value.hashCode();
    }

    @Override
    public final String toString() {
        final short key = (short) (PcgRandom.getInt() ^ -22172);
        // The offset comes from a second PcgRandom.getInt call, XORed with its own constant and
        // narrowed to a short.
        final short offset = (short) (PcgRandom.getInt() ^ -6456);
        final int[] chars = new int["".length()];
        final CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the prefix character by character.
        while (cursor.hasNext()) {
            final int ch = cursor.next();
            final CharCodec codec = CharCodec.forChar(ch);
            // Each code point loses key + index and then offset. With key k and offset f, index 2
            // becomes code - k - 2 - f.
            chars[index] = codec.fromCode(codec.toCode(ch) - (key + index) - offset);
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index));
        sb.append(this.content);
        return sb.append(CharDecoder.decodeString(""
                , (short) (SeedProvider.getSeedInt() ^ 23554))).toString();
    }
}
