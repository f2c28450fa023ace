/*
 * Holds two nullable Double bounds as a value. equals compares both bounds through
 * Objects2.areEqual, and hashCode combines them with the usual 31 multiplier. toString places
 * lower and upper among three pieces of text, each rebuilt from seed-derived keys.
 */
package app.model22;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.KeySource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Range {
    public final Double lower;
    public final Double upper;

    public Range(Double lower, Double upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Range)) return false;
        Range that = (Range) o;
        if (!Objects2.areEqual(this.lower, that.lower)) return false;
        if (!Objects2.areEqual(this.upper, that.upper)) return false;
        return true;
    }
    /**
     * The result is 31 * hash(lower) + hash(upper), with null counted as 0. For Range(null, 0.0)
     * it is 31*0 + 0 = 0, because Double.hashCode(0.0) is 0.
     */
    @Override public int hashCode() {
        int _result = 0;
        _result = 31 * _result + (lower == null ? 0 : lower.hashCode());
        _result = 31 * _result + (upper == null ? 0 : upper.hashCode());
        return _result;
    }
    @Override public String toString() {
        StringBuilder builder = new StringBuilder(FileUtils2.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffab22))).append(lower);
        // the separator is decoded from its obfuscated form
        int seed = SlotStore.getIntHashSeed();
        short key = (short) ((seed | 0xffffebcf) & (~seed | ~-5169));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // The modulo makes the mask cycle through ShortTable.values, so positions past the
            // table's length reuse entries from its start. The mask is XORed with twice the key
            // plus the position.
            short mask = ShortTable.values[index % ShortTable.values.length];
            int shift = mask ^ (key + key + index);
            codes[index] = codec.encode(shift + value);
            index++;
        }
        builder.append(new String(codes, 0, index)).append(upper);
        seed = KeySource.nextInt();
        int nextSeed = KeySource.nextInt();
        return builder.append(ArchiveUtils.decodeString("", (short) ((seed | 0xffff9ecc) & (~seed | ~-24884)), (short) ((nextSeed | 0xffffcf9b) & (~nextSeed | ~-12389)))).toString();
    }
}
