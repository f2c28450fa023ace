/*
 * Holds six int values as an immutable value object with exact field-by-field equality, a hash
 * built from all six fields and a labelled text form. toString starts a StringBuilder with a
 * decoded prefix and the first value. For each later value it appends a decoded label, then the
 * value. It hands the builder, the sixth value and a closing label to BuilderEnds.finish. Each
 * label comes from a short key drawn from a seed source and XORed with a fixed constant. The
 * decoding loops differ only in how the key and the character position are combined.
 */
package app.ids;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.GapText;
import app.reflect2.MaskSource;
import app.reflect2.PrefixText;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import hash.HashSteps;
import app.account5.BuilderEnds;

public final class IntSextet {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;

    public IntSextet(final int first, final int second, final int third, final int fourth, final int fifth, final int sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntSextet)) {
            return false;
        }
        IntSextet other2 = (IntSextet) other;
        // Plain != gives an exact comparison for int fields, and any single differing field makes
        // the instances unequal.
        if (this.first != other2.first || this.second != other2.second || this.third != other2.third || this.fourth != other2.fourth || this.fifth != other2.fifth || this.sixth != other2.sixth) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first field's hash times 31 seeds the value, HashSteps.mixInt folds in the four
        // middle fields, and the sixth is added last. Equal instances hash alike because both
        // methods read the same six fields.
        int hash = Integer.hashCode(this.first) * 31;
        hash = HashSteps.mixInt(this.second, hash, 31);
        hash = HashSteps.mixInt(this.third, hash, 31);
        hash = HashSteps.mixInt(this.fourth, hash, 31);
        hash = HashSteps.mixInt(this.fifth, hash, 31);
        return Integer.hashCode(this.sixth) + hash;
    }

    @Override
    public final String toString() {
        // The labels between the values are kept encoded and decoded here.
        StringBuilder builder = new StringBuilder(PrefixText.decode("", (short) (SeedSourceF.getSeed() ^ 0xffffdb4c),
                (short) (SeedSourceF.getSeed() ^ -10725))).append(this.first);

        short key1 = (short) (SlotStore.getIntHashSeed() ^ -11032);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // The key is tripled before the position is added, and the total is subtracted from
            // the measured value. With key k, position 2 is shifted down by 3k + 2.
            codes1[index1] = codec.transform(value - (key1 + key1 + key1 + index1));
            index1++;
        }
        builder.append(new String(codes1, 0, index1)).append(this.second);

        short key2 = (short) (RandomSource2.nextInt() ^ -16242);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The key is XORed with the position rather than added, so at position 0 the shift is
            // key2 itself and later positions flip its low bits.
            codes2[index2] = codec.transform(codec.measure(code) - (key2 ^ index2));
            index2++;
        }
        builder.append(new String(codes2, 0, index2)).append(this.third);

        short key3 = (short) (SeedSourceF.getSeed() ^ 0xffffedb6);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Same XOR of key and position as the previous loop, but the result is added to the
            // measured value instead of subtracted.
            codes3[index3] = codec.transform((key3 ^ index3) + codec.measure(code));
            index3++;
        }
        builder.append(new String(codes3, 0, index3)).append(this.fourth);

        short key4 = (short) (MaskSource.getMask() ^ 0xffffdbae);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Key plus position is added, so position 0 shifts by key4 and each later character by
            // one more.
            codes4[index4] = codec.transform(key4 + index4 + value);
            index4++;
        }
        builder.append(new String(codes4, 0, index4)).append(this.fifth)
                .append(GapText.decode("", (short) (MaskSource.getMask() ^ 0xfffff9e8)));

        short key5 = (short) (RandomSource2.nextInt() ^ -18470);
        short step5 = (short) (RandomSource2.nextInt() ^ -19318);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // The position is multiplied by step5 and then XORed with key5 before subtraction. At
            // position 0 the product is zero, so the shift is key5 alone.
            codes5[index5] = codec.transform(codec.measure(code) - ((index5 * step5) ^ key5));
            index5++;
        }
        // BuilderEnds.finish receives the sixth value and the closing label, and its result is
        // returned as is.
        return BuilderEnds.finish(builder, this.sixth, new String(codes5, 0, index5));
    }
}
