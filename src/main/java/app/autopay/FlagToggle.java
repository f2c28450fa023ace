/*
 * Immutable value wrapping one boolean, compared and hashed by that boolean and rendered through a
 * per-character shifted prefix, the flag and a suffix.
 */
package app.autopay;

import app.image.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

public final class FlagToggle extends Checks {
    public final boolean flag;

    public FlagToggle(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagToggle)) {
            return false;
        }
        FlagToggle otherFlag = (FlagToggle) other;
        return this.flag == otherFlag.flag;
    }

    @Override
    public final int hashCode() {
        // Yields 31 for true and 0 for false, which keeps equal instances at equal hash codes.
        return (flag ? 1 : 0) * 31;
    }

    @Override
    public final String toString() {
        short mask = (short) (SeedSourceF.getSeed() ^ 0xffffd0c7);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Here the shift is added rather than subtracted and uses three times the mask; with
            // mask 2 the character at index 1 is raised by 2 + 2 + 2 + 1 = 7.
            codes[i] = codec.fromValue(mask + mask + mask + i + codec.toValue(ch));
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, i));
        boolean ported = flag;
        int seed = SeedSourceF.getSeed();
        // The suffix comes from SignatureUtils.decodeString with a single key derived from a fresh
        // SeedSourceF value; j_2.o combines it with the prefix and the flag.
        return com.launchdarkly.sdk.android.j_2.o(builder, ported,
                SignatureUtils.decodeString("", (short) (~-10039 & seed | ~seed & ~0x2736)));
    }
}
