/*
 * Holds a state carrying non-null text. The constructor checks the text with a decoded name as
 * message before storing it. Equality and hash use the text alone. toString decodes a prefix and a
 * suffix with separate seed-derived keys, then passes the prefix builder, the text and the suffix
 * to a helper whose result is returned.
 */
package app.state;

import app.reflect2.CharCodec;
import codec.CodePointCursor;
import codec.KeySeed;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class Message2 extends BaseState
{
    public final String text;

    public Message2(final String text) {
        final int seed = RandomSource.nextInt2();
        // The masks cancel to ~(seed ^ 0x3987); step below is likewise ~(seed2 ^ 0x40d6).
        final short key = (short) (~-14728 & seed | ~seed & ~0x3987);
        final int seed2 = RandomSource.nextInt2();
        final short step = (short) (~-16599 & seed2 | ~seed2 & ~0x40d6);
        // Decode the parameter name for the null check
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec forCode = CharCodec.forCode(codePoint);
            int value = forCode.measure(codePoint);
            // ^ binds looser than +, so offset is tableEntry ^ (2*key + index*step); with entry 0,
            // key 1, step 2 and index 3 it is 8.
            int offset = ShortTable.table[index % ShortTable.table.length] ^ (key & key) + (key | key) + index * step;
            // (a & b) + (a | b) is a + b, so the code is offset plus the measured value.
            codes[index] = forCode.transform((offset & value) + (offset | value));
            // Same identity: index + 1.
            index = (index & 1) + (index | 1);
        }
        // A null text fails here, before the field is assigned.
        Objects2.requireNonNull(text, new String(codes, 0, index));
        super();
        this.text = text;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Message2)) {
            return false;
        }
        if (!Objects2.equal(this.text, ((Message2) other).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor's check keeps text non-null for this call.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        // n is the seed XORed with 0x7a02, cut to 16 bits.
        final short n = (short) (SeedProvider.getSeedInt() ^ 0x7a02);
        // Decode the prefix
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec forCode = CharCodec.forCode(codePoint);
            int value = forCode.measure(codePoint);
            // The carry loop adds index to n, so each prefix code is value - (n + index).
            int sum = n;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = forCode.transform(value - sum);
            index++;
        }
        final String string = new String(codes, 0, index);
        final StringBuilder builder = new StringBuilder(string);
        final String text = this.text;
        final int seed = KeySeed.get();
        // The masks cancel to ~(seed ^ 0x246f); shift below is KeySeed XOR 0xffffc934.
        final short key = (short) (~-9328 & seed | ~seed & ~0x246f);
        final short shift = (short) (KeySeed.get() ^ 0xffffc934);
        // Decode the suffix
        int[] suffixCodes = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextCodePoint();
            CharCodec forCode = CharCodec.forCode(codePoint);
            int value = forCode.measure(codePoint);
            // The carry loop makes sum key + suffixIndex; with key 2, index 1, shift 1 and value
            // 100 the code is 96.
            int sum = key;
            int carry = suffixIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            suffixCodes[suffixIndex] = forCode.transform(value - sum - shift);
            // Adds 1 to suffixIndex through carry propagation.
            int increment = 1;
            while (increment != 0) {
                int partial = suffixIndex ^ increment;
                increment = (suffixIndex & increment) << 1;
                suffixIndex = partial;
            }
        }
        return androidx.activity.b_2.n(builder, text, new String(suffixCodes, 0, suffixIndex));
    }
}
