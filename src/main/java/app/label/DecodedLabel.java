/*
 * Wraps one string as a value type whose equality and hash follow that string. toString builds its
 * result from three parts: a prefix decoded character by character with keys from SeedSourceF, the
 * wrapped text, and a suffix decoded with keys from MersenneRandom and entries of
 * ShortTable.table. androidx.activity.b_2.n receives the three parts and returns the result.
 */
package app.label;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import app.util3.Objects2;

public final class DecodedLabel {
    public final String text;

    public DecodedLabel(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DecodedLabel)) return false;
        DecodedLabel other = (DecodedLabel) obj;
        if (!Objects2.areEqual(this.text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.text;
        long zero = (long) 0;
        // A null text hashes to 0 and any other text to String.hashCode, so labels that are equal
        // by text also get equal hashes.
        if (str == null) {
            return (int) zero;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Decode the prefix
        int seed1 = SeedSourceF.seed();
        // key and offset come from two successive SeedSourceF.seed() values and stay fixed for the
        // whole prefix loop.
        short key = (short) ((seed1 | 0xffff9494) & (~seed1 | ~-27500));
        int seed2 = SeedSourceF.seed();
        short offset = (short) ((seed2 | 0xffff8459) & (~seed2 | ~-31655));
        int length = "".length();
        int[] codes = new int[length];
        CharCursor charCursor = new CharCursor("");
        int count = (int) ((long) 0);
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int index = count;
            int measure = forCode.measure(nextChar);
            int carry = 1;
            // Each code is the codec's measure of the character plus (key & index) + (index |
            // key), which always equals key + index, minus offset, then mapped back by the codec's
            // transform.
            codes[index] = forCode.transform((measure + ((key & index) + (index | key))) - offset);
            // count += 1 through carry propagation
            while (carry != 0) {
                // XOR adds without carries and the shifted AND moves carries up until none remain;
                // count 3 with carry 1 becomes 2 with carry 2, then 0 with carry 4, then 4 with
                // carry 0.
                int previous = count;
                count ^= carry;
                carry = (previous & carry) << 1;
            }
        }
        // count equals the number of codes written, so only filled slots become the prefix string.
        StringBuilder stringBuilder = new StringBuilder(new String(codes, (int) ((long) 0), count));
        // Decode the suffix
        int random = MersenneRandom.nextInt();
        short mask = (short) (~-29904 & random | ~random & ~0x74cf);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffe71d);
        int suffixLength = "".length();
        int[] suffixCodes = new int[suffixLength];
        CharCursor suffixCursor = new CharCursor("");
        int position = 0;
        while (suffixCursor.hasNext()) {
            int suffixChar = suffixCursor.nextChar();
            CharCodec suffixCodec = CharCodec.forCode(suffixChar);
            int suffixMeasure = suffixCodec.measure(suffixChar);
            // The modulo wraps the index, so a suffix longer than the table reuses its entries
            // cyclically.
            short tableValue = ShortTable.table[position % ShortTable.table.length];
            int carry = mask;
            int doubled = mask;
            // doubled = mask + mask through carry propagation
            while (carry != 0) {
                int previous = doubled;
                doubled ^= carry;
                carry = (previous & carry) << 1;
            }
            // Each position gets its own key, 2*mask + position*step; for mask 4 and step 3,
            // position 2 gives 8 + 6 = 14.
            int mixed = doubled + position * step;
            // (~mixed & tableValue | ~tableValue & mixed) is mixed XOR tableValue; the character's
            // measure is added before the codec's transform.
            suffixCodes[position] = suffixCodec.transform((~mixed & tableValue | ~tableValue & mixed) + suffixMeasure);
            position++;
        }
        // The prefix builder, the raw text and the decoded suffix are passed in that order.
        return androidx.activity.b_2.n(stringBuilder, this.text, new String(suffixCodes, 0, position));
    }
}
