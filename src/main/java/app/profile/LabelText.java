/*
 * Stores one String label as an immutable text value, passing the label and a generated string to
 * t70.k_2.v0 before storing it. Equality is t70.k_2.m0 on the label, and the hash is the label's
 * own hash. toString builds a leading segment from keyed arithmetic mixed with ShortTable entries.
 * It then passes that builder, the label and a segment from ArchiveUtils.decode to
 * androidx.activity.b_2.n.
 */
package app.profile;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

public final class LabelText extends TextBase {
    public final String label;

    public LabelText(String str) {
        super();
        
        short keyMask = (short) (SeedSourceD.nextSeed() ^ 0xffff82e6);
        
        int[] output = new int["".length()];
        CharCursor cursor = new CharCursor("");
        
        int position = 0;
        
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();

            CharCodec codec = CharCodec.forCode(nextChar);
            int measured = codec.measure(nextChar);

            int xorValue = keyMask;
            int xorMask = keyMask;

            // doubles the key by carry propagation
            while (xorMask != 0) {
                int temp = xorValue ^ xorMask;
                xorMask = (xorValue & xorMask) << 1;
                xorValue = temp;
            }

            // xorValue holds 2*keyMask after the loop, and the and/or sum adds keyMask again, so
            // the value is 3*keyMask + position + measured. With keyMask = 4 at position 1, 100
            // becomes 113.
            int result = (xorValue & keyMask) + (xorValue | keyMask) + position + measured;
            output[position] = codec.transform(result);

            // (p & 1) + (p | 1) advances position by one.
            position = (position & 1) + (position | 1);
        }

        String decodedString = new String(output, 0, position);
        // This is called before label is set, so a throw here leaves no object.
        t70.k_2.v0(str, decodedString);
        
        this.label = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelText)) {
            return false;
        }
        return t70.k_2.m0(this.label, ((LabelText) obj).label);
    }

    @Override
    public final int hashCode() {
        // A null label throws NullPointerException here.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        int randomInt = RandomSource2.nextInt();
        
        short keyA = (short) ((randomInt | 0xffffd8a7) & (~randomInt | ~-10073));
        
        int[] output = new int["".length()];
        CharCursor cursor = new CharCursor("");
        
        int position = 0;
        
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();

            CharCodec codec = CharCodec.forCode(nextChar);
            int decodedChar = codec.measure(nextChar);

            short tableValue = ShortTable.table[position % ShortTable.table.length];
            // calculated is 2*keyA + position; it is XORed with the wrapped table entry below, and
            // then the char value is added. With keyA = 3 at position 2, this is the table entry
            // XOR 8.
            int calculated = keyA + keyA + position;

            // tableValue XOR calculated
            int combined = (tableValue | calculated) & (~tableValue | ~calculated);

            // adds decodedChar to combined by carry propagation
            while (decodedChar != 0) {
                int temp = combined ^ decodedChar;
                decodedChar = (combined & decodedChar) << 1;
                combined = temp;
            }

            output[position] = codec.transform(combined);

            position = (position & 1) + (position | 1);
        }

        String decoded = new String(output, 0, position);
        StringBuilder builder = new StringBuilder(decoded);

        int seed1 = RandomSource.nextInt2();
        int seed2 = RandomSource.nextInt2();
        // Both ArchiveUtils keys use the complement-of-XOR mask form on separate
        // RandomSource.nextInt2 draws, taken in argument order.
        return androidx.activity.b_2.n(builder, 
                this.label, 
                ArchiveUtils.decode("",
                        (short) (~-10663 & seed1 | ~seed1 & ~0x29a6),
                        (short) (~-13141 & seed2 | ~seed2 & ~0x3354)));
    }
}
