/*
 * Wraps a possibly null EntryGroup as a Token with equality through Objects2.equal and a hash of 0
 * when the group is null. toString surrounds the group with a prefix and a suffix, each decoded
 * from a seed: the prefix by subtracting three times the seed plus position, the suffix by
 * subtracting position XOR a mask.
 */
package app.codec8;

import app.reflect2.AspectCache;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.session12.EntryGroup;
import app.util3.Objects2;

public final class TokenHolder extends Token {
    public final EntryGroup content;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenHolder)) {
            return false;
        }
        return Objects2.equal(this.content, ((TokenHolder) obj).content);
    }

    @Override
    public final int hashCode() {
        EntryGroup group = this.content;
        if (group == null) {
            return 0;
        }
        return group.hashCode();
    }

    public TokenHolder(EntryGroup content) {
        this.content = content;
    }

    @Override
    public final String toString() {
        // Seed comes from AspectCache.getIntHashSeed() XORed with a constant and narrowed to a
        // short.
        short seed = (short) (AspectCache.getIntHashSeed() ^ 0xffffc16c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.decode(ch);
            int offset = seed + seed + seed;
            // Offset is three times the seed; for seed 2 at position 1 the code point drops by 7.
            codes[index] = codec.transform(value - (offset + index));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.content);
        short mask = (short) (MersenneRandom.nextInt() ^ 0xffffc358);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Position XOR mask varies non-linearly with position; mask 5 gives 5, 4, 7 for
            // positions 0, 1, 2.
            codes2[index2] = codec.transform(codec.decode(ch) - (index2 ^ mask));
            index2++;
        }
        return builder.append(new String(codes2, 0, index2)).toString();
    }
}
