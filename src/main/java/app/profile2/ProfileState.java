/*
 * Wraps one Endpoint as a SettingsItem value whose equality and hash depend only on that endpoint.
 * toString puts the endpoint between two fixed pieces. The prefix is built in place, using a
 * ShortTable mask that cycles with position and a key that grows by a step at each position. The
 * suffix comes from CheckUtils.decodeWithKeys.
 */
package app.profile2;

import app.auth7.Endpoint;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public final class ProfileState extends SettingsItem {

    /**
     * May be null; hashCode maps null to 0.
     */
    public final Endpoint profile;

    public ProfileState(Endpoint profile) {
        super();
        this.profile = profile;
    }

    @Override
    public final String toString() {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffbf49);
        int seed = MersenneRandom.nextInt();
        short step = (short) (~-13965 & seed | ~seed & ~0x368c);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measured = codec.measure(codePoint);
            // index % length cycles through the table, so at index 5 with a four-entry table the
            // mask is entry 1.
            short mask = ShortTable.table[index % ShortTable.table.length];
            // shift starts at key and grows by step at each position.
            int shift = index * step + key;
            // mask ^ shift, written in AND/OR form, is subtracted from the measured value before
            // re-encoding.
            codes[index] = codec.transform(measured - ((mask | shift) & (~mask | ~shift)));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.profile);
        short suffixKey = (short) (SeedSourceD.nextSeed() ^ 0xffff9623);
        int suffixSeed = SeedSourceD.nextSeed();
        return builder.append(CheckUtils.decodeWithKeys("", suffixKey, (short) ((suffixSeed | 0xffffcbbf) & (~suffixSeed | ~-13377)))).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ProfileState)) {
            return false;
        } else {
            ProfileState other = (ProfileState) o;
            // Only profile decides equality, which matches hashCode.
            if (!t70.k_2.m0(this.profile, other.profile)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        Endpoint profile = this.profile;
        return profile != null ? profile.hashCode() : 0;
    }
}
