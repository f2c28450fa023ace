/*
 * Wraps one boolean as a Value whose equality and hash depend on that flag alone. toString builds
 * a decoded prefix, then hands the builder, the flag and a second decoded string to j_2.o.
 */
package app.feature.state;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class BooleanValue extends Value {
    public final boolean flag;

    public BooleanValue(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanValue)) {
            return false;
        }
        BooleanValue other = (BooleanValue) obj;
        return this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        int flagValue = this.flag ? 1 : 0;
        // The result is 1 for true and 0 for false, because the ternary maps any nonzero value to
        // 1.
        return flagValue != 0 ? 1 : flagValue;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        // Key and step come from two separate SlotStore hash-seed draws.
        short key = (short) ((seed | 0xffffc5a0) & (~seed | ~-14944));
        int seed2 = SlotStore.getIntHashSeed();
        short step = (short) (~-7517 & seed2 | ~seed2 & ~0x1d5c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.measure(ch);
            short tableValue = ShortTable.table[pos % ShortTable.table.length];
            // (a & a) + (a | a) is a + a, so doubledKey is twice key.
            int doubledKey = (key & key) + (key | key);
            int offset = pos * step;
            // Addition binds tighter than XOR, and (x & y) + (x | y) equals x + y. So mask is
            // tableValue ^ (doubledKey + offset).
            int mask = tableValue ^ (doubledKey & offset) + (doubledKey | offset);
            // By the same identity, this transforms mask + value.
            codes[pos] = codec.transform((mask & value) + (mask | value));
            pos++;
        }
        String prefix = new String(codes, 0, pos);
        return com.launchdarkly.sdk.android.j_2.o(new StringBuilder(prefix), this.flag,
                AppBootstrap.decodeShiftedString("", (short) (PcgRandom.getInt() ^ 0xfffffaa9)));
    }
}
