/*
 * Wraps a String as a ContentKey that compares by value and hashes by the text's own hash.
 * toString decodes a prefix and a suffix in two local loops driven by SlotStore and SeedSourceD
 * values, then passes the prefix builder, the text and the suffix to a helper that forms the
 * result.
 */
package app.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class StringValue extends ContentKey {

    public final String text;

    public StringValue(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValue)) {
            return false;
        }
        StringValue that = (StringValue) other;
        if (!Objects2.equalValues(this.text, that.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The text is dereferenced here without a null test, and the constructor does not check
        // it, so a null text is fine for equals but not for hashing.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffca8d);
        // Decode the encoded prefix character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The table key repeats with index modulo the table length.
            short tableKey = ShortTable.KEYS[index % ShortTable.KEYS.length];
            int offset = shift + index;
            // (~o & k) | (~k & o) is o XOR k, so each code is lowered by the table key XOR (shift
            // + index).
            codes[index] = codec.toChar(value - (~offset & tableKey | ~tableKey & offset));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));
        String text = this.text;
        int seed = SeedSourceD.nextValue();
        // ~-23913 is the complement of the right-hand constant, so this keeps bits where seed and
        // that constant agree, a bitwise XNOR cut to a short.
        short shift2 = (short) (~-23913 & seed | ~seed & ~0x5d68);
        int seed2 = SeedSourceD.nextValue();
        // (s | m) & (~s | ~m) is s XOR m, with m the int form of -28614.
        short step2 = (short) ((seed2 | 0xffff903a) & (~seed2 | ~-28614));
        // Decode the encoded suffix character by character.
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            // The code is first lowered by shift2 + index2, using (a & b) + (a | b) = a + b, and
            // the carry loop below then adds step2.
            int result = codec.toValue(ch) - ((shift2 & index2) + (shift2 | index2));
            int addend = step2;
            while (addend != 0) {
                int sum = result ^ addend;
                addend = (result & addend) << 1;
                result = sum;
            }
            codes2[index2] = codec.toChar(result);
            // (i & 1) + (i | 1) equals i + 1.
            index2 = (index2 & 1) + (index2 | 1);
        }
        return androidx.activity.b_2.n(sb, text, new String(codes2, 0, index2));
    }
}
