/*
 * Wraps one ProfileInfo as a ProfileBase variant. Equality and hashing delegate to the wrapped
 * info, and toString shows it between a decoded prefix and suffix.
 */
package app.context;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.CharCursor;
import checks.ParamChecks;

public final class ProfileRef extends ProfileBase {
    public final ProfileInfo info;

    public ProfileRef(ProfileInfo info) {
        this.info = info;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileRef)) {
            return false;
        }
        if (!ParamChecks.areEqual(this.info, ((ProfileRef) other).info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // info is stored without a null check, so this throws NullPointerException for a
        // ProfileRef built with null.
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(CheckUtils.decodeString("",
                (short) (~-32652 & (seed = PcgRandom.getInt()) | ~seed & ~0x7f8b))).append(this.info);
        int seed1 = SeedSourceF.seed();
        // The suffix key is a SeedSourceF value mixed with a fixed constant and cut to 16 bits.
        short key = (short) ((seed1 | 0xffff9fe0) & (~seed1 | ~-24608));
        // Decodes an embedded string.
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.get(codePoint);
            // Each code is transform(value - (key ^ index)); with key 5 at index 3 the measured
            // value is lowered by 6.
            decoded[index] = codec.transform(codec.measure(codePoint) - (key ^ index));
            index++;
        }
        return builder.append(new String(decoded, 0, index)).toString();
    }
}
