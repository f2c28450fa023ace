/*
 * Wraps one Label, implements Keyed, and bases equality and hash on that label alone. Its text
 * form is a StringCipher-made prefix, the label, then a suffix from a loop that lowers each value
 * by key plus index plus offset.
 */
package app.model46;

import app.api.Keyed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decode.SeedSource;
import decode.SeedStore;
import decode.StringCipher;
import app.util3.Objects2;

public final class SessionHolder implements Keyed {

    public final Label label;

    public SessionHolder(Label label) {
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionHolder)) return false;
        SessionHolder other = (SessionHolder) o;
        if (!Objects2.areEqual(label, other.label)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null label hashes to 0.
        return label == null ? 0 : label.hashCode();
    }

    @Override
    public final String toString() {
        // Decodes the obfuscated labels placed around the field value
        int seed;
        // The assignment inside the cast stores seed, so both operands read the same SeedStore
        // value; the key is seed ^ 0xffffbe07.
        StringBuilder builder = new StringBuilder(StringCipher.decode("",
                (short) (((seed = SeedStore.seed()) | 0xffffbe07) & (~seed | ~-16889)))).append(label);
        int seed1 = SeedSource.seed();
        // seed1 ^ 0xffffa7b4; offset comes from a second SeedSource call XORed with 0xffffb1f9.
        short key = (short) ((seed1 | 0xffffa7b4) & (~seed1 | ~-22604));
        short offset = (short) (SeedSource.seed() ^ 0xffffb1f9);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // With key 4, offset 1 and index 3, a value drops by 8.
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - offset);
            index++;
        }
        return builder.append(new String(chars, 0, index)).toString();
    }
}
