/*
 * Immutable pair of a label string and a boolean flag, compared, hashed and printed by both values
 * together. Unlike most of the sibling classes it extends Lists and, in the constructor, passes
 * the label to Objects2.checkValue together with a string built from a per-call key before either
 * field is assigned. toString builds a prefix, then appends the label, a decoded separator, the
 * flag and a decoded suffix, in that order.
 */
package app.state8;

import app.coroutine.Lists;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class LabeledFlag2 extends Lists
{
    public final String label;
    public final boolean flag;

    public LabeledFlag2(final String label, final boolean flag) {
        super();
        final int seed = MersenneRandom.nextInt();
        // The key is the low 16 bits of the seed mixed with fixed constants, so it changes with
        // every seed drawn.
        final short key = (short)(~-16227 & seed | ~seed & ~0x3f62);
        final int[] array = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decodes the encoded text one character at a time.
        while (charCursor.hasNext()) {
            final int nextChar = charCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(nextChar);
            // (key & index) + (key | index) always equals key + index; for example key 5 and index
            // 3 give 1 + 7 = 8.
            array[index] = codec.transform((key & index) + (key | index) + codec.measure(nextChar));
            index++;
        }
        // The fields are assigned only after checkValue returns normally, so a failing check
        // leaves no partly built object.
        Objects2.checkValue(label, new String(array, 0, index));
        this.label = label;
        this.flag = flag;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabeledFlag2)) {
            return false;
        }
        final LabeledFlag2 other = (LabeledFlag2)o;
        final String otherLabel = other.label;
        if (!Objects2.equalsOf(this.label, otherLabel)) {
            return false;
        }
        return this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        // Calling hashCode on a null label throws NullPointerException, so instances with a null
        // label cannot be hashed.
        final int n = this.label.hashCode() * 31;
        int flagValue = this.flag ? 1 : 0;
        if (flagValue != 0) {
            flagValue = 1;
        }
        // (n & f) + (n | f) equals n + f, so the hash is 31 times the label hash plus 1 when the
        // flag is set; a label hash of 2 with flag true gives 62 + 1 = 63.
        return (n & flagValue) + (n | flagValue);
    }

    @Override
    public final String toString() {
        final int seed = SeedSourceF.getSeed();
        final short key = (short)(~-20732 & seed | ~seed & ~0x50fb);
        final int[] array = new int["".length()];
        final CharCursor charCursor = new CharCursor("");
        int index = 0;
        while (charCursor.hasNext()) {
            final int nextChar = charCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            // sum starts at twice the key, and the two loops below add index and then measure
            // without the + operator.
            int sum = key + key;
            int carry = index;
            // Each pass keeps the carry-free bits with XOR and moves the carries left; sum 6 plus
            // carry 3 goes 5 with carry 4, then 1 with carry 8, then 9 with carry 0.
            while (carry != 0) {
                final int xorTemp = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = xorTemp;
            }
            while (measure != 0) {
                final int xorTemp = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = xorTemp;
            }
            array[index] = codec.transform(sum);
            // (index & 1) + (index | 1) is index + 1, so the output array is filled densely.
            index = (index & 1) + (index | 1);
        }
        final String prefix = new String(array, 0, index);
        final StringBuilder sb = new StringBuilder(prefix).append(this.label);
        final int seed2 = SlotStore.getIntHashSeed();
        // Between the label and the flag goes a separator decoded with two keys taken from
        // separate SlotStore seed reads.
        final StringBuilder sb2 = sb.append(IntegrityChecker.decodeString("",
                (short)((seed2 | 0xffffb1eb) & (~seed2 | ~-19989)),
                (short)(SlotStore.getIntHashSeed() ^ 0xffffc252))).append(this.flag);
        final int seed3 = SlotStore.getIntHashSeed();
        final short base = (short)(~-4249 & seed3 | ~seed3 & ~0x1098);
        final int seed4 = SlotStore.getIntHashSeed();
        final short factor = (short)((seed4 | 0xffffeeb8) & (~seed4 | ~-4424));
        final int[] array2 = new int["".length()];
        final CharCursor charCursor2 = new CharCursor("");
        int index2 = 0;
        while (charCursor2.hasNext()) {
            final int nextChar = charCursor2.nextChar();
            final CharCodec codec = CharCodec.forCode(nextChar);
            final int measure = codec.measure(nextChar);
            // The modulo wraps the table position, so any index past the table's end reuses
            // earlier entries.
            final short tableValue = ShortTable.table[index2 % ShortTable.table.length];
            final int mixed = index2 * factor + base;
            // (~mixed & tableValue | ~tableValue & mixed) is mixed XOR tableValue, which is
            // subtracted from the character's measure.
            array2[index2] = codec.transform(measure - (~mixed & tableValue | ~tableValue & mixed));
            index2++;
        }
        return sb2.append(new String(array2, 0, index2)).toString();
    }
}
