/*
 * Holds a name as a record that compares and hashes by that string. The constructor passes the
 * name, with a label decoded by ByteOps, to Objects2.checkParameterNotNull before storing it.
 * toString decodes a prefix with a table-based loop and a suffix with an add-and-carry loop, then
 * hands the builder, name and suffix to a helper.
 */
package app.pin2;

import app.core3.AbstractRecord;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class NamedTag extends AbstractRecord {
    public final String name;

    public NamedTag(String name) {
        short xor = (short) (SeedSourceD.seed() ^ 0xffffef7e);
        int seed = SeedSourceD.seed();
        // The check comes before the assignment, so the field is set only after the check returns.
        Objects2.checkParameterNotNull(name, ByteOps.decodeChars("", xor, (short) (~-19844 & seed | ~seed & ~0x4d83)));
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NamedTag)) return false;
        return Objects2.areEqual(this.name, ((NamedTag) other).name);
    }

    @Override
    public final int hashCode() {
        // Hashes by name alone, matching equals, which compares only the name.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.seed();
        // base is seed XOR 0xffffa05c; ~-24484 is the complement of that constant.
        short base = (short) ((seed | 0xffffa05c) & (~seed | ~-24484));
        int seed2 = SeedSourceF.seed();
        short step = (short) (~-12844 & seed2 | ~seed2 & ~0x322b);
        // Decode the obfuscated prefix one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = ShortTable.KEYS[index % ShortTable.KEYS.length];
            // Both halves use base, so doubled is 2 * base.
            int doubled = (base & base) + (base | base);
            int offset = index * step;
            // shift is 2 * base + index * step; with base 1, step 3 and index 2 it is 2 + 6 = 8.
            int shift = (doubled & offset) + (doubled | offset);
            int mask = (tableKey | shift) & (~tableKey | ~shift);
            // Each output is value plus (table entry XOR shift), because the (a & b) + (a | b)
            // form adds its operands.
            codes[index] = codec.fromValue((mask & value) + (mask | value));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        String name = this.name;
        short suffixKey = (short) (RandomSource2.seed() ^ 0xffffd986);
        // Decode the obfuscated suffix one code point at a time
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop turns sum into suffixKey + suffixIndex, which is then subtracted from
            // the code point value.
            int sum = suffixKey;
            int carry = suffixIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            suffixCodes[suffixIndex] = codec.fromValue(value - sum);
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        return androidx.activity.b_2.n(sb, name, new String(suffixCodes, 0, suffixIndex));
    }
}
