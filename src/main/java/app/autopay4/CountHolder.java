/*
 * Wraps one int count, compared and hashed by value. toString builds a prefix decoded by
 * CheckUtils.decodeString and decodes a suffix in place. It then passes the builder, the count and
 * the suffix to FormatHelper.appendInt. Each call draws fresh seeds from SeedProvider and
 * PcgRandom for the two keys.
 */
package app.autopay4;

import app.account5.FormatHelper;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;

public final class CountHolder extends AbstractValue {
    public final int count;

    public CountHolder(int count2) {
        this.count = count2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountHolder)) {
            return false;
        }
        return this.count == ((CountHolder) other).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        StringBuilder $this$buildString$iv = new StringBuilder(CheckUtils.decodeString("", (short) (~27503 & seed | ~seed & 0x6b6f)));
        int i$iv = this.count;
        int seed2 = PcgRandom.getInt();
        // ~-27085 is 0x69cc, so this is c & seed | ~c & ~seed, the complement of seed ^ c.
        short key = (short) (~-27085 & seed2 | ~seed2 & ~0x69cc);
        // decode the suffix character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // ~i & key | ~key & i is i ^ key, so character i drops by i ^ key; for key 6 and i 3
            // that is 5.
            codes[i] = codec.fromValue(codec.toValue(ch) - (~i & key | ~key & i));
            // The XOR and carry loop adds 1 to i, which then also gives the suffix length.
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
