/*
 * Holds an ActivityDelegate and a CardSession as a value pair with null-tolerant equality and
 * hashing. toString joins a built prefix, first, a built separator, second and a closing
 * parenthesis.
 */
package app.core4;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class KeyPair2 {
    public final ActivityDelegate first;
    public final CardSession second;

    public KeyPair2(
            ActivityDelegate first,
            CardSession second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null and wraps flag in a new CardSession.
     */
    public KeyPair2(boolean flag) {
        this(null, new CardSession(flag));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also rejects null, and because the class is final only KeyPair2 instances
        // pass.
        if (!(object instanceof KeyPair2)) {
            return false;
        }
        KeyPair2 pair = (KeyPair2) object;
        // second is compared before first, and both comparisons go through equalsNullSafe, so two
        // null fields count as equal.
        if (!Objects2.equalsNullSafe(this.second, pair.second)) {
            return false;
        }
        return Objects2.equalsNullSafe(this.first, pair.first);
    }

    @Override
    public final int hashCode() {
        // The hash is 31·hash(first) + hash(second), with null counting as 0; for example, hashes
        // 2 and 5 give 67, and overflow wraps silently.
        int first;
        int second = 0;
        if (this.first != null) {
            first = this.first.hashCode();
        } else {
            first = 0;
        }
        first *= 31;
        if (this.second != null) {
            second = this.second.hashCode();
        }
        return first + second;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder stringBuilder = new StringBuilder(ArchiveUtils.decodeStringTable("",
                (short) (~-29828 & (seed = SeedSourceD.getSeedValue()) | ~seed & ~0x7483),
                (short) (SeedSourceD.getSeedValue() ^ 0xffffd922))).append(this.first);
        int seedValue = SeedProvider.getSeedInt();
        short key = (short) ((seedValue | 0x3858) & (~seedValue | ~14424));
        short step = (short) (SeedProvider.getSeedInt() ^ 0x6e99);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // decodes an obfuscated string
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = i * step;
            // (~key & offset | ~offset & key) is key XOR offset, where offset grows by step for
            // each position.
            codes[i] = codec.transform((~key & offset | ~offset & key) + code);
            i = (i & 1) + (i | 1);
        }
        return stringBuilder.append(new String(codes, 0, i)).append(this.second).append(')').toString();
    }
}
