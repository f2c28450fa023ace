/*
 * Value class for a labeled statistic with a count, a total and a ratio. equals compares all four
 * fields, the ratio through Double.compare, and hashCode mixes the same four fields, so equal
 * records hash alike. toString writes a computed label before each field, then a closing piece.
 */
package app.value;

import app.compose.screens.StringTables;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class StatsRecord {
    public final String label;
    public final long count;
    public final long total;
    public final double ratio;

    /**
     * The parameter order differs from the field order: ratio comes first and label last, so
     * callers must pass the values in this order.
     */
    public StatsRecord(double ratio, long count, long total, String label) {
        this.label = label;
        this.count = count;
        this.total = total;
        this.ratio = ratio;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean b = object instanceof StatsRecord;
        if (!b) {
            return false;
        }
        StatsRecord r = (StatsRecord) object;
        if (!(Objects2.areEqual(this.label, r.label))) {
            return false;
        }
        if (this.count != r.count) {
            return false;
        }
        if (this.total != r.total) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode below.
        int i = Double.compare(this.ratio, r.ratio);
        if (i != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // label.hashCode() is called directly, so hashCode needs a non-null label, even though
        // equals accepts null labels.
        int result = this.label.hashCode() * 31;
        // StringTables.mixLong folds count, then total, into the running result with multiplier
        // 31.
        result = StringTables.mixLong(this.count, result, 31);
        result = StringTables.mixLong(this.total, result, 31);
        return Double.hashCode(this.ratio) + result;
    }

    public String toString() {
        short key1 = (short) (SeedSourceF.seed() ^ 0xffffb15b);
        short key2 = (short) (SeedSourceF.seed() ^ 0xffff8b4a);
        // Decode the string character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The mask cycles through ShortTable.values by index; with a table of four entries,
            // index 5 uses entry 1.
            short mask = ShortTable.values[i % ShortTable.values.length];
            // The offset is the mask XOR twice key1 plus the index times key2, so it changes with
            // every character.
            codes[i] = codec.fromCode(codec.toCode(ch) + (mask ^ (key1 + key1 + i * key2)));
            i++;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(new String(codes, 0, i));
        stringBuilder.append(this.label);
        stringBuilder.append(AppBootstrap.decodeShiftedString("", (short) (MersenneRandom.nextInt() ^ 0xffffdf62)));
        stringBuilder.append(this.count);
        short key3 = (short) (SlotStore.getIntHashSeed() ^ 0xffffd6ea);
        short key4 = (short) (SlotStore.getIntHashSeed() ^ 0xffffa394);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The code point is reduced by key3 plus its index, then by key4.
            codes2[j] = codec.fromCode(codec.toCode(ch) - (key3 + j) - key4);
            j++;
        }
        stringBuilder.append(new String(codes2, 0, j));
        stringBuilder.append(this.total);
        stringBuilder.append(CheckUtils.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffa262)));
        stringBuilder.append(this.ratio);
        short key5 = (short) (SeedSourceD.seed() ^ 0xffffc890);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int k = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The key XOR the index is subtracted from each code point.
            codes3[k] = codec.fromCode(codec.toCode(ch) - (key5 ^ k));
            k++;
        }
        stringBuilder.append(new String(codes3, 0, k));
        return stringBuilder.toString();
    }
}
