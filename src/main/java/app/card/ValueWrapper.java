/*
 * Wraps a FlagWrapper, which may be null, and delegates equality and hashing to it, with null
 * mapped to 0. The text is a decoded prefix, then the flag's own text, then a decoded suffix.
 * Prefix positions take a key from ShortTable.VALUES, cycled by position and mixed with s + index.
 * Suffix positions use two keys derived from PcgRandom. KeyWrapper nests this text inside its own.
 */
package app.card;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;

public final class ValueWrapper {

    public final FlagWrapper value;

    public ValueWrapper(FlagWrapper flagWrapper) {
        this.value = flagWrapper;
    }

    @Override
    public String toString() {
        short s = (short) (SeedProvider.getSeedInt() ^ 0x6b24);
        // Decode the encoded prefix character by character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short key = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int shift = s + index;
            // (~shift & key | ~key & shift) is key XOR (s + index), and it is subtracted from each
            // code. For example, key 4 with s + index equal to 6 subtracts 2.
            codes[index] = codec.fromCode(code - (~shift & key | ~key & shift));
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(this.value);
        int i = PcgRandom.getInt();
        // -15045 has the same bits as 0xffffc53b, so s2 is i XOR 0xffffc53b. s3 is derived the
        // same way from a second PcgRandom value.
        short s2 = (short) ((i | 0xffffc53b) & (~i | ~-15045));
        int i2 = PcgRandom.getInt();
        short s3 = (short) ((i2 | 0xffffe721) & (~i2 | ~-6367));
        // Decode the encoded suffix character by character.
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // First subtracts s2 + suffixIndex, then the next step adds s3, because (code & s3) +
            // (code | s3) is code + s3.
            int code = codec.toCode(ch) - ((s2 & suffixIndex) + (s2 | suffixIndex));
            suffixCodes[suffixIndex] = codec.fromCode((code & s3) + (code | s3));
            int one = 1;
            // Carry loop that adds 1 to suffixIndex, which later sets the suffix length.
            while (one != 0) {
                int partial = suffixIndex ^ one;
                one = (suffixIndex & one) << 1;
                suffixIndex = partial;
            }
        }
        return sb.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper valueWrapper = (ValueWrapper) obj;
        return t70.k_2.m0(this.value, valueWrapper.value);
    }

    @Override
    public int hashCode() {
        FlagWrapper flagWrapper = this.value;
        if (flagWrapper == null) {
            return 0;
        }
        return flagWrapper.hashCode();
    }
}
