/*
 * An immutable pair of ints with value equality on both fields. toString writes a decoded prefix,
 * first, a decoded separator and second, and finishes through FormatHelper.appendTail with a
 * decoded tail.
 */
package app.events;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;

import app.account5.FormatHelper;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself. For example, first 2 and second 5 give 2*31 + 5
        // = 67, while swapping them gives 157, so field order matters.
        int result = Integer.hashCode(first) * 31;
        return Integer.hashCode(second) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntPair)) {
            return false;
        }
        IntPair pair = (IntPair) other;
        int first = pair.first;
        if (this.first != first) {
            return false;
        }
        return second == pair.second;
    }

    @Override
    public final String toString() {
        // Decode the obfuscated prefix
        int seed = SeedSourceD.seed();
        short key = (short) ((seed | 0xffffbfeb) & (~seed | ~-16405));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int charCode = codec.toCode(ch);
            // (key & key) + (key | key) is key + key. The carry loop then adds the index, so each
            // char code is lowered by 2*key plus its index.
            int shift = (key & key) + (key | key);
            int carry = length;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            chars[length] = codec.fromCode(charCode - shift);
            // (length & 1) + (length | 1) equals length + 1 for every int, so this is a plain
            // increment.
            length = (length & 1) + (length | 1);
        }
        String prefix = new String(chars, 0, length);
        StringBuilder builder = new StringBuilder(prefix).append(first);
        int seed1 = SeedSourceF.seed();
        StringBuilder builder1 = builder.append(ProbeUtil.decode("", (short) (~-9852 & seed1 | ~seed1 & ~0x267b)));
        int second = this.second;
        int seed2 = SeedProvider.seed();
        short key2 = (short) (~3062 & seed2 | ~seed2 & 0xbf6);
        int seed3 = SeedProvider.seed();
        short key3 = (short) (~543 & seed3 | ~seed3 & 0x21f);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // Each char code moves by key3 minus key2 minus its index. The result is handed as the
            // tail to FormatHelper.appendTail together with second.
            chars1[length1] = codec.fromCode(codec.toCode(ch) - (key2 + length1) + key3);
            length1++;
        }
        return FormatHelper.appendTail(builder1, second, new String(chars1, 0, length1));
    }
}
