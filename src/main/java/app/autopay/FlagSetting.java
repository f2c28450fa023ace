/*
 * Immutable value holding a single boolean, with equality, hashing and text form all based on that
 * boolean alone.
 */
package app.autopay;

import app.image.Checks;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

public final class FlagSetting extends Checks {
    public final boolean flag;

    public FlagSetting(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagSetting)) {
            return false;
        }
        FlagSetting flagSetting = (FlagSetting) other;
        if (this.flag != flagSetting.flag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal instances, which share the same flag, always get
        // equal hash codes.
        return this.flag ? 1 : 0;
    }

    @Override
    public final String toString() {
        // The leading text comes from ArchiveUtils.decodeString, keyed by two values drawn from
        // RandomSource2 just before the call.
        StringBuilder flagGenericFormatBuilder = new StringBuilder(ArchiveUtils.decodeString("",
                (short) (RandomSource2.nextInt() ^ 0xffffd4ee), (short) (RandomSource2.nextInt() ^ 0xffffe4c6)));
        boolean flagBoolean = this.flag;
        short mask = (short) (SeedSourceF.getSeed() ^ 0xffffb67c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character's codec value is reduced by twice the mask plus its position; with
            // mask 3, the character at index 2 is lowered by 3 + 3 + 2 = 8.
            codes[i] = codec.fromValue(codec.toValue(ch) - (mask + mask + i));
            i++;
        }
        // The prefix builder, the flag and the suffix are combined by j_2.o, whose result is
        // returned unchanged.
        return com.launchdarkly.sdk.android.j_2.o(flagGenericFormatBuilder, flagBoolean, new String(codes, 0, i));
    }
}
