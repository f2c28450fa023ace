/*
 * Value holder for a nullable Boolean flag. Equality and hashing depend only on that flag. Its
 * string form is a decoded prefix, the flag and a decoded suffix.
 */
package app.value2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class BooleanValue extends ConfigValue {
    public final Boolean flag;

    public BooleanValue(Boolean bool) {
        this.flag = bool;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BooleanValue)) {
            return false;
        }
        // Equality is decided by Objects2.areEqual on the two flags alone.
        if (!Objects2.areEqual(this.flag, ((BooleanValue) other).flag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Boolean bool = this.flag;
        // A null flag hashes to 0. Otherwise Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    public final String toString() {
        int seed = SeedSourceF.seed();
        // The prefix is decoded by SignatureUtils from one seeded key. The flag is then appended,
        // so a null flag appears as the text null.
        StringBuilder builder = new StringBuilder(SignatureUtils.decode("", (short) (~-6339 & seed | ~seed & ~0x18c2))).append(this.flag);
        // Decode the suffix.
        int seed1 = PcgRandom.seed();
        short key = (short) (~-7963 & seed1 | ~seed1 & ~0x1f1a);
        int seed2 = PcgRandom.seed();
        short key1 = (short) ((seed2 | 0xffffffb7) & (~seed2 | ~-73));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Each suffix character is shifted up by both seeded keys plus its index.
            codes[i] = codec.fromValue(key + i + value + key1);
            i++;
        }
        return builder.append(new String(codes, 0, i)).toString();
    }
}
