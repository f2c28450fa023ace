/*
 * A Query variant that wraps one Profile and defers equality and hashing to it. Its text form
 * places the profile's own toString between two labels. Each label is built by re-encoding
 * characters under keys derived from random seeds.
 */
package app.model3;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ProfileHolder extends Query {
    /**
     * The constructor stores this as given, with no null check, and hashCode calls
     * profile.hashCode directly.
     */
    public final Profile profile;

    public ProfileHolder(Profile profile) {
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProfileHolder)) {
            return false;
        }
        // Holders are equal exactly when Objects2.areEqual reports their wrapped profiles equal.
        return Objects2.areEqual(this.profile, ((ProfileHolder) object).profile);
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        int seed = RandomSource2.nextInt();
        // This equals seed XOR 0xffff9778 in 16 bits, so a seed of 0 gives key = (short)0x9778 =
        // -26760.
        short key = (short) ((seed | 0xffff9778) & (~seed | ~-26760));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short mask = ShortTable.values[index % ShortTable.values.length];
            // Each character drops by the ShortTable entry for its position XOR (key + position).
            // The table index wraps modulo the table length.
            codes[index] = codec.encode(code - (mask ^ (key + index)));
            index++;
        }
        // StringBuilder.append(Object) uses Profile.toString, so the full profile text is nested
        // inside this one.
        StringBuilder append = new StringBuilder(new String(codes, 0, index)).append(this.profile);
        int seed1 = PcgRandom.getInt();
        short key1 = (short) ((seed1 | 0xffffb7d9) & (~seed1 | ~-18471));
        int seed2 = PcgRandom.getInt();
        short key2 = (short) ((seed2 | 0xffff87cc) & (~seed2 | ~-30772));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // The closing label subtracts key1 plus the position and adds key2. The two keys come
            // from separate PcgRandom seeds.
            codes2[index2] = codec.encode(codec.decode(ch) - (key1 + index2) + key2);
            index2++;
        }
        return append.append(new String(codes2, 0, index2)).toString();
    }
}
