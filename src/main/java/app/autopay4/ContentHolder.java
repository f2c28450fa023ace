/*
 * Wraps one BalanceHeader, received as a LabeledConfig at construction, as a value compared by
 * that field. It prints as prefix, header and suffix. toString decodes the prefix and the suffix
 * from their literals with separate seeds and keys. It then hands the builder, the header and the
 * suffix to FormatHelper.appendObject for the result. The prefix and suffix use different
 * formulas, so changing one decoder leaves the other unaffected.
 */
package app.autopay4;

import app.account5.FormatHelper;

import app.dispatch3.BalanceHeader;

import app.io2.LabeledConfig;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

public final class ContentHolder extends AbstractValue {
    public final BalanceHeader content;

    public ContentHolder(LabeledConfig content2) {
        this.content = content2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentHolder) || !t70.k_2.m0(this.content, ((ContentHolder) other).content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike ConfigHolder, a null content throws NullPointerException here.
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        // ~c & seed | ~seed & c is seed ^ c, so the key is the seed XORed with a constant; shift
        // is a second seed XORed with another constant.
        short key = (short) (~9031 & seed | ~seed & 0x2347);
        short shift = (short) (SeedProvider.getSeedInt() ^ 0x6f3a);
        // decode the prefix character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // sum starts at key + i, and the loop adds value bit by bit: XOR gives the sum without
            // carries and the shifted AND gives the carry, repeated until no carry remains.
            int sum = (key & i) + (key | i);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // Each character thus becomes value + key + i - shift; for value 100, key 2, i 3 and
            // shift 5 that is 100.
            codes[i] = codec.fromValue(sum - shift);
            // The same carry loop with carry 1 increments i, which ends as the prefix length.
            int carry = 1;
            while (carry != 0) {
                int next = i ^ carry;
                carry = (i & carry) << 1;
                i = next;
            }
        }
        String prefix = new String(codes, 0, i);
        StringBuilder $this$buildString$iv = new StringBuilder(prefix);
        BalanceHeader header = this.content;
        int seed2 = RandomSource.nextInt2();
        short key2 = (short) ((seed2 | 0xffffdefe) & (~seed2 | ~-8450));
        short step = (short) (RandomSource.nextInt2() ^ 0xffffd0c1);
        // decode the suffix character by character
        int[] suffixCodes = new int[" ".length()];
        CharCursor suffixCursor = new CharCursor(" ");
        int j = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short mask = ShortTable.KEYS[j % ShortTable.KEYS.length];
            // (x & x) + (x | x) is x + x, so doubled is 2 * key2, and offset adds j * step to it.
            int doubled = (key2 & key2) + (key2 | key2);
            int product = j * step;
            int offset = (doubled & product) + (doubled | product);
            // (m | o) & (~m | ~o) is m ^ o, so the table entry for position j is XORed into the
            // offset before it is added to the character value. The entry index wraps with j %
            // KEYS.length.
            int mixed = (mask | offset) & (~mask | ~offset);
            suffixCodes[j] = codec.fromValue((mixed & value) + (mixed | value));
            j++;
        }
        return FormatHelper.appendObject($this$buildString$iv, header, new String(suffixCodes, 0, j));
    }
}
