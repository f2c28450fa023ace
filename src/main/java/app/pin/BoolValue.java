/*
 * Holds one boolean as an Item, compared and hashed by that value alone. toString decodes a prefix
 * and a suffix at run time, shifting each character by a key and its position, then hands the
 * builder, the flag and the suffix to j_2.o.
 */
package app.pin;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public final class BoolValue extends Item {
    public final boolean enabled;

    public BoolValue(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoolValue)) {
            return false;
        }
        return this.enabled == ((BoolValue) other).enabled;
    }

    @Override
    public final int hashCode() {
        int flag = this.enabled ? 1 : 0;
        return flag != 0 ? 1 : flag;
    }

    @Override
    public final String toString() {
        int seed = SlotStore.seed();
        short offset = (short) ((seed | 0xffffef54) & (~seed | ~-4268));
        short factor = (short) (SlotStore.seed() ^ 0xffffe0b2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the label prefix character by character.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // The mask cycles through ShortTable.values by position, so index 0 and index
            // values.length use the same entry.
            short mask = ShortTable.values[index % ShortTable.values.length];
            int shift = index * factor;
            int carry = offset;
            // Adds offset to index * factor without the + operator: XOR sums the bits and the
            // shifted AND carries them. For 3 + 5 this gives 6 carry 2, then 4 carry 4, then 8
            // carry 0.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (mask | shift) & (~mask | ~shift) equals mask ^ shift, so each code has that XOR
            // subtracted from it.
            codes[index] = codec.charOf(code - ((mask | shift) & (~mask | ~shift)));
            // (index & 1) + (index | 1) equals index + 1; for index 2 it is 0 + 3.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        boolean z = this.enabled;
        short key = (short) (RandomSource2.seed() ^ 0xffffbadb);
        int seed2 = RandomSource2.seed();
        short factor2 = (short) ((seed2 | 0xffff986d) & (~seed2 | ~-26515));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            int mask = index2 * factor2 ^ key;
            // (mask & code) + (mask | code) equals mask + code. Here mask is index2 * factor2 XOR
            // key, because * binds tighter than ^.
            codes2[index2] = codec.charOf((mask & code) + (mask | code));
            int carry = 1;
            while (carry != 0) {
                int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        return com.launchdarkly.sdk.android.j_2.o(sb, z, new String(codes2, 0, index2));
    }
}
