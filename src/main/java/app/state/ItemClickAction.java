/*
 * Value holder for a non-null AnnotationValue that compares and hashes by that value. The
 * constructor builds an error message by decoding characters and then rejects a null source
 * through Objects2.checkNotNull. toString joins a decoded prefix, the source and a decoded suffix.
 * Each decoding loop walks a CharCursor, changes every code by an amount that depends on its
 * position and seed-derived shorts, and counts how many characters it produced.
 */
package app.state;

import annotation.values.AnnotationValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class ItemClickAction {

    public final AnnotationValue source;

    public ItemClickAction(AnnotationValue source) {
        int seed = MersenneRandom.nextInt();
        // ~-30709 is the complement of the constant on the right, so the expression keeps the bits
        // where seed and that constant agree, which is a bitwise XNOR cut to a short.
        short shift = (short) (~-30709 & seed | ~seed & ~0x77f4);
        int seed2 = MersenneRandom.nextInt();
        short factor = (short) (~-31659 & seed2 | ~seed2 & ~0x7baa);
        // Decode the encoded message character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is raised by (index * factor) XOR shift. The multiply binds before the
            // XOR, so position 0 is raised by shift alone.
            codes[index] = codec.toChar((index * factor ^ shift) + codec.toValue(ch));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // The message is decoded on every construction, before the check runs, even when source is
        // non-null.
        Objects2.checkNotNull(source, new String(codes, 0, index));
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemClickAction)) {
            return false;
        }
        ItemClickAction that = (ItemClickAction) other;
        if (!Objects2.equalValues(this.source, that.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences source without a null test, which relies on the constructor having
        // rejected null.
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        short shift = (short) (MersenneRandom.nextInt() ^ 0xffff949a);
        // Decode the encoded prefix character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The loop adds shift to itself, so doubled is 2 * shift and offset on the next line
            // is 3 * shift.
            int doubled = shift;
            int addend = shift;
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            int offset = doubled + shift;
            // result starts at 3 * shift + index, and the carry loop below adds value, giving
            // value + 3 * shift + index.
            int result = (offset & index) + (offset | index);
            while (value != 0) {
                int sum = result ^ value;
                value = (result & value) << 1;
                result = sum;
            }
            codes[index] = codec.toChar(result);
            // (i & 1) + (i | 1) equals i + 1.
            index = (index & 1) + (index | 1);
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        AnnotationValue source = this.source;
        StringBuilder builder = sb.append(source);
        short shift2 = (short) (RandomSource.nextInt2() ^ 0xffffc961);
        // Decode the encoded suffix character by character.
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short tableKey = ShortTable.KEYS[index2 % ShortTable.KEYS.length];
            int doubled = shift2;
            int addend = shift2;
            while (addend != 0) {
                int sum = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = sum;
            }
            // + binds tighter than ^, so this is tableKey XOR (2 * shift2 + index2). The loop
            // below then adds the character value.
            int result = tableKey ^ doubled + index2;
            while (value != 0) {
                int sum = result ^ value;
                value = (result & value) << 1;
                result = sum;
            }
            codes2[index2] = codec.toChar(result);
            int carry = 1;
            while (carry != 0) {
                int sum = index2 ^ carry;
                carry = (index2 & carry) << 1;
                index2 = sum;
            }
        }
        // The suffix is decoded after the source is appended, so the random reads happen in text
        // order.
        return builder.append(new String(codes2, 0, index2)).toString();
    }
}
