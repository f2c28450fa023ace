/*
 * Immutable Value pairing a KeyValuePair with a boolean, with equality and hashing over both
 * fields. toString appends each field after a label built at call time: the first and last labels
 * come from inline loops that shift each code point's codec value by a seed-derived key and the
 * index, and the middle one comes from NetProbe.decode.
 */
package app.flow24;

import app.net3.KeyValuePair;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class FlaggedValue extends Value {
    public final KeyValuePair value;
    public final boolean flag;

    public FlaggedValue(KeyValuePair value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlaggedValue)) return false;
        final FlaggedValue other = (FlaggedValue) o;
        if (!Objects2.areEqual(this.value, other.value)) return false;
        if (this.flag != other.flag) return false;
        return true;
    }

    public final int hashCode() {
        int result = value.hashCode();
        // value is dereferenced, so it must be non-null; the flag adds 1 or 0 after the 31
        // multiplier, e.g. value hash 10 with flag true gives 311.
        result = (31 * result) + (flag ? 1 : 0);
        return result;
    }

    public final String toString() {
        // decode the embedded prefix label
        short key = (short) (PcgRandom.getInt() ^ 0xffffa4bf);
        int[] prefixChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts key XOR index from each value, so the shift varies per position; e.g. key
            // 6 at index 3 subtracts 5.
            prefixChars[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixChars, 0, index)).append(value);
        int seed = SeedSourceD.getSeed();
        sb.append(NetProbe.decode("", (short) (~-9194 & seed | ~seed & ~0x23e9))).append(flag);
        int seed2 = RandomSource.nextInt2();
        // The bit mix equals seed2 XOR 0xffffed43 cut to 16 bits; this suffix adds key plus index
        // rather than subtracting.
        short key2 = (short) ((seed2 | 0xffffed43) & (~seed2 | ~-4797));
        // decode the embedded suffix
        int[] suffixChars = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            suffixChars[index2] = codec.fromValue(key2 + index2 + codec.toValue(codePoint));
            index2++;
        }
        return sb.append(new String(suffixChars, 0, index2)).toString();
    }
}
