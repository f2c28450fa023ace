/*
 * A MenuItemHolder variant that carries two booleans. equals compares first and then second.
 * hashCode returns first*31 + second, so the four flag combinations hash to 0, 1, 31 and 32 and
 * never collide. toString surrounds the two flags with StringVault and StringShield pieces and
 * ends with a suffix built locally from SlotStore-derived key and step values.
 */
package app.session7;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.StringShield;
import app.reflect2.StringVault;

public final class TwoFlags extends MenuItemHolder {
    public final boolean first;

    public final boolean second;

    public TwoFlags(boolean z, boolean z2) {
        first = z;
        second = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFlags)) {
            return false;
        }
        TwoFlags checked2 = (TwoFlags) obj;
        boolean z2 = checked2.first;
        boolean z3 = first;
        // first is compared before second; a mismatch on first returns false without reading
        // second.
        if (z3 != z2) {
            return false;
        }
        return second == checked2.second;
    }

    @Override
    public final int hashCode() {
        int hv = (first ? 1 : 0) * 31;
        return hv + (second ? 1 : 0);
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // The two seed assignments sit inside the argument list, so each StringVault key is
        // computed from its own SeedSourceD call, evaluated left to right.
        StringBuilder T = new StringBuilder(StringVault.decode("",
                (short) (((seed = SeedSourceD.seed()) | 0xffffef33) & (~seed | ~-4301)),
                (short) (((seed1 = SeedSourceD.seed()) | 0xffffe9b2) & (~seed1 | ~-5710)))).append(first)
                .append(StringShield.decode("", (short) (SeedSourceF.seed() ^ 0xffff89e5),
                (short) (SeedSourceF.seed() ^ 0xffffa679))).append(second);
        int seed2 = SlotStore.seed();
        short key = (short) ((seed2 | 0xffffb311) & (~seed2 | ~-19695));
        short step = (short) (SlotStore.seed() ^ 0xffffc923);
        // Decodes the obfuscated suffix text.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int code = codec.toCode(point);
            // scaled grows by step for each position, so the offset varies along the text rather
            // than staying fixed.
            int scaled = i * step;
            int offset = ~key & scaled | ~scaled & key;
            // offset is key XOR i*step, and (offset & code) + (offset | code) equals offset +
            // code, so each code is raised by that offset.
            codes[i] = codec.fromCode((offset & code) + (offset | code));
            int carry = 1;
            // The carry loop adds 1 to i bitwise, moving to the next slot and fixing the length
            // given to new String.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        return T.append(new String(codes, 0, i)).toString();
    }
}
