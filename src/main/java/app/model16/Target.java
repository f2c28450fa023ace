/*
 * Base subtype holding one AccountRef target, built from a TargetAccountRef. Equality uses
 * Objects2.equal, and hashCode maps a null target to 0. toString builds a decoded prefix and
 * passes it, with target and a decoded suffix, to StringTables.appendObjectAndString.
 */
package app.model16;

import annotation.values.AccountRef;
import annotation.values.TargetAccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class Target extends Base {

    public final AccountRef target;

    public Target(TargetAccountRef target) {
        super();
        this.target = target;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Target)) return false;
        Target that = (Target) o;
        if (!Objects2.equal(this.target, that.target)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return target == null ? 0 : target.hashCode();
    }

    @Override
    public final String toString() {
        // mask and mask1 come from two separate getSeedInt reads, each XORed with its own
        // constant.
        short mask = (short) (SeedProvider.getSeedInt() ^ 0x7a93);

        int seed1 = SeedProvider.getSeedInt();
        short mask1 = (short) (seed1 ^ 0x53d1);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec vCharCodecs = CharCodec.forCode(cp);
            short tableValue = ShortTable.values[idx % ShortTable.values.length];
            // Each code point is reduced by the ShortTable entry at idx mod length, XORed with idx
            // * mask1 + mask; at index 0 the XOR operand is just mask.
            int adjusted = vCharCodecs.measure(cp) - (tableValue ^ (idx * mask1 + mask));
            codes[idx] = vCharCodecs.transform(adjusted);
            idx += 1;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, idx));

        short mask2 = (short) (RandomSource2.nextInt() ^ 0xffff9c7f);
        int seed3 = RandomSource2.nextInt();
        // CheckUtils.decode takes two keys here: mask2 and one built from a second RandomSource2
        // read.
        return StringTables.appendObjectAndString(builder, target,
                CheckUtils.decode("", mask2, (short) (seed3 ^ ~0x32c)));
    }
}
