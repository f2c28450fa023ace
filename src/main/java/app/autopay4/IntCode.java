/*
 * Wraps one int code as a Checks value compared and hashed by the number. toString decodes a
 * prefix through FileUtils2.decodeString and a suffix in place. It joins prefix, code and suffix
 * through FormatHelper.appendInt. The two keys come from seeds read on each call, one from
 * SeedProvider and one from SeedSourceF.
 */
package app.autopay4;

import app.account5.FormatHelper;

import app.image.Checks;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

public final class IntCode extends Checks {
    public final int code;

    public IntCode(int code2) {
        this.code = code2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntCode)) {
            return false;
        }
        return this.code == ((IntCode) other).code;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // (seed | c) & (~seed | ~c) is seed ^ c, which becomes the prefix key.
        StringBuilder $this$buildString$iv = new StringBuilder(FileUtils2.decodeString("", (short) ((seed | 0x64e6) & (~seed | ~25830))));
        int i$iv = this.code;
        int seed2 = SeedSourceF.getSeed();
        short key = (short) (~-624 & seed2 | ~seed2 & ~0x26f);
        // decode the suffix character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short mask = ShortTable.KEYS[i % ShortTable.KEYS.length];
            // offset is 2 * key + i, since (k & k) + (k | k) is k + k.
            int offset = (key & key) + (key | key) + i;
            // ~o & m | ~m & o is o ^ m, and the loop below adds the character value to it with
            // explicit carries.
            int sum = ~offset & mask | ~mask & offset;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // Character i thus becomes value + ((2 * key + i) ^ mask); for key 1, i 0 and mask 3
            // the added amount is 2 ^ 3, which is 1.
            codes[i] = codec.fromValue(sum);
            // The carry loop adds 1 to i, which ends as the suffix length.
            int carry = 1;
            while (carry != 0) {
                int next = i ^ carry;
                carry = (i & carry) << 1;
                i = next;
            }
        }
        return FormatHelper.appendInt($this$buildString$iv, i$iv, new String(codes, 0, i));
    }
}
