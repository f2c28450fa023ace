/*
 * Holds a state wrapping one non-null Setting, checked in the constructor before assignment.
 * Equality and hash use that setting alone. toString joins a decoded prefix, the setting and a
 * decoded suffix.
 */
package app.state;

import app.reflect2.CharCodec;
import codec.CodePointCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.model6.Setting;
import app.util3.Objects2;

public final class Wrapper extends BaseState
{
    public final Setting input;

    public Wrapper(final Setting setting) {
        final int seed = RandomSource2.nextInt();
        // The masks cancel to ~(seed ^ 0x23f4); a null setting fails here, before the field is
        // set.
        Objects2.requireNonNull(setting, ReflectiveUtils.decodeString("", (short) (~-9205 & seed | ~seed & ~0x23f4)));
        super();
        this.input = setting;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Wrapper)) {
            return false;
        }
        if (!Objects2.equal(this.input, ((Wrapper) other).input)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.input.hashCode();
    }

    @Override
    public final String toString() {
        final int seed = MersenneRandom.nextInt();
        // The masks cancel to seed ^ 0xffffede2, cut to 16 bits.
        final short n = (short) ((seed | 0xffffede2) & (~seed | ~-4638));
        // Decode the prefix
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec forCode = CharCodec.forCode(codePoint);
            // Each code is (n ^ index) plus the measured value; with n = 6, index 1 and value 100
            // it is 7 + 100 = 107.
            codes[index] = forCode.transform((n ^ index) + forCode.measure(codePoint));
            // (a & 1) + (a | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        final StringBuilder append = new StringBuilder(new String(codes, 0, index)).append(this.input);
        final int seed2 = RandomSource.nextInt2();
        // The masks cancel to ~(seed2 ^ 0x4015), cut to 16 bits.
        final short n11 = (short) (~-16406 & seed2 | ~seed2 & ~0x4015);
        // Decode the suffix
        int[] suffixCodes = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextCodePoint();
            CharCodec forCode = CharCodec.forCode(codePoint);
            // Each suffix code is n11 + suffixIndex + value, so later characters get a larger
            // offset.
            suffixCodes[suffixIndex] = forCode.transform(n11 + suffixIndex + forCode.measure(codePoint));
            suffixIndex++;
        }
        return append.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }
}
