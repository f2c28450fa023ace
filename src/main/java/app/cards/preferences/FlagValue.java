/*
 * Detail holding one boolean, with value equality, a hash of 1 or 0, and a text form of a decoded
 * prefix, the flag and a decoded suffix.
 */
package app.cards.preferences;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;

public final class FlagValue extends Detail {
    public final boolean flag;

    public FlagValue(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagValue)) {
            return false;
        }
        return this.flag == ((FlagValue) obj).flag;
    }

    @Override
    public final int hashCode() {
        int flag = this.flag ? 1 : 0;
        // true hashes to 1 and false to 0; the conditional changes neither value.
        return flag != 0 ? 1 : flag;
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder sb = new StringBuilder(CheckUtils.decodeString("",
                (short) (((seed = SeedSourceF.nextSeed()) | 0xffff9f48) & (~seed | ~-24760))));
        boolean flag = this.flag;
        short s = (short) (RandomSource.nextInt2() ^ 0xffffd892);
        // decode the obfuscated suffix
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            // Subtracts i XOR s from each code; i then grows by 1 through bitwise addition and
            // ends as the suffix length.
            iArr[i] = charCodecForCode.transform(charCodecForCode.codeOf(next) - (~i & s | ~s & i));
            int step = 1;
            while (step != 0) {
                int bits = i ^ step;
                step = (i & step) << 1;
                i = bits;
            }
        }
        // The helper receives the builder, the flag and the decoded suffix, and its return value
        // is the final text.
        return com.launchdarkly.sdk.android.j_2.o(sb, flag, new String(iArr, 0, i));
    }
}
