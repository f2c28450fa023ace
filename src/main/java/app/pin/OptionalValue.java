/*
 * Wraps an AccountRef that may be null as an Item, comparing it through Objects2.areEqual and
 * hashing it to 0 when it is absent. toString decodes a prefix from a seed-derived key, then lets
 * StringTables.appendObjectAndString join the prefix, the reference and a decoded suffix.
 */
package app.pin;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import annotation.values.AccountRef;
import app.reflect2.SeedSourceD;
import app.compose.screens.StringTables;

public final class OptionalValue extends Item {
    public final AccountRef source;

    public OptionalValue(AccountRef source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionalValue)) {
            return false;
        }
        OptionalValue rhs = (OptionalValue) other;
        if (!Objects2.areEqual(this.source, rhs.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.source;
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // (seed | 0x40fd) & (~seed | ~16637) is seed XOR 0x40fd, since 16637 equals 0x40fd; the
        // result is cut to a short.
        short key = (short) ((seed | 0x40fd) & (~seed | ~16637));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Decode the label prefix character by character.
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.codeOf(ch);
            // doubled is key + key, and the next line adds key again, so each output is 3 * key +
            // index + code. For key 2, index 1 and code 10 it is 17.
            int doubled = (key & key) + (key | key);
            codes[index] = codec.charOf((doubled & key) + (doubled | key) + index + code);
            int carry = 1;
            // The carry loop adds one to index, which moves it to the next slot.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        AccountRef accountRef = this.source;
        int seed2 = SeedSourceD.seed();
        return StringTables.appendObjectAndString(sb, accountRef,
                SignatureUtils.decode("", (short) ((seed2 | 0xffffe8ed) & (~seed2 | ~-5907))));
    }
}
