/*
 * Value object for a labelled measurement with unit, source and optional lower and upper bounds.
 * equals requires every field pair to pass t70.k_2.m0, and hashCode folds all five fields with
 * multiply-by-31, using 0 for nulls. toString interleaves the fields with six strings. KEY2, KEY3
 * and KEY7 build their strings inline with per-position arithmetic; KEY4 to KEY6 derive 16-bit
 * keys and pass them to decoders in the text package.
 */
package app.model22;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import text.LabelDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import text.SaltSeed;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import text.SymbolDecoder;
import text.TextDecoder;

public final class MeasurementRecord {
    public final String label;
    public final String unit;
    public final String source;
    /**
     * The bounds are boxed, so either may be null; equals, hashCode and toString all allow that.
     */
    public final Double minValue;
    public final Double maxValue;

    public MeasurementRecord(String label, String unit, String source, Double minValue, Double maxValue) {
        this.label = label;
        this.unit = unit;
        this.source = source;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MeasurementRecord)) return false;
        MeasurementRecord that = (MeasurementRecord) obj;
        return t70.k_2.m0(this.label, that.label) &&
               t70.k_2.m0(this.unit, that.unit) &&
               t70.k_2.m0(this.source, that.source) &&
               t70.k_2.m0(this.minValue, that.minValue) &&
               t70.k_2.m0(this.maxValue, that.maxValue);
    }

    @Override
    public final int hashCode() {
        // Every field, label included, falls back to 0 when null, so any mix of unset fields
        // hashes without error.
        int hash = label == null ? 0 : label.hashCode();
        hash *= 31;
        // (h & x) + (h | x) equals h + x, so each of these steps is the plain 31 * previous +
        // field hash, wrapping on overflow.
        hash = (hash & (unit == null ? 0 : unit.hashCode())) + (hash | (unit == null ? 0 : unit.hashCode()));
        hash *= 31;
        hash = (hash & (source == null ? 0 : source.hashCode())) + (hash | (source == null ? 0 : source.hashCode()));
        hash *= 31;
        // Double.hashCode XORs the upper and lower halves of the value's bit pattern, so 0.0
        // hashes to 0 but -0.0 does not.
        hash = (hash & (minValue == null ? 0 : minValue.hashCode())) + (hash | (minValue == null ? 0 : minValue.hashCode()));
        hash *= 31;
        hash = (hash & (maxValue == null ? 0 : maxValue.hashCode())) + (hash | (maxValue == null ? 0 : maxValue.hashCode()));
        return hash;
    }

    @Override
    public final String toString() {
        // Double values pass through String.valueOf, so 1.0 prints as 1.0 and a null bound prints
        // as null.
        return new StringBuilder(KEY2()).append(label)
                .append(KEY3()).append(unit)
                .append(KEY4()).append(source)
                .append(KEY5()).append(minValue)
                .append(KEY6()).append(maxValue)
                .append(KEY7())
                .toString();
    }

    // Decodes the obfuscated text placed before the label.
    private static String KEY2() {
        int key = PcgRandom.getInt();
        // This is key XOR 0xffffd123, kept to 16 bits; step below is another draw XOR 0xffffdc82.
        short mask = (short) ((key | 0xffffd123) & (~key | ~-11997));
        short step = (short) (PcgRandom.getInt() ^ 0xffffdc82);
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // * binds before ^, so each character loses (j * step) XOR mask, an amount that
            // changes with position.
            temp[j] = codec.transform(codec.measure(ch) - (j * step ^ mask));
            // This equals j + 1: (j & 1) + (j | 1) adds 1 whether j is even or odd.
            j = (j & 1) + (j | 1);
        }
        return new String(temp, 0, j);
    }

    // Decodes the obfuscated text placed before the unit.
    private static String KEY3() {
        int key = PcgRandom.getInt();
        // This is key XOR 0xffff8308, kept to 16 bits.
        short mask = (short) ((key | 0xffff8308) & (~key | ~-31992));
        short step = (short) (PcgRandom.getInt() ^ 0xffff9ba6);
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            short tableValue = ShortTable.table[j % ShortTable.table.length];
            int scaled = j * step;
            // + binds tighter than ^, so this subtracts tableValue XOR (scaled + mask), because (a
            // & b) + (a | b) is a + b; scaled 6 and mask 3 give 2 + 7 = 9.
            temp[j] = codec.transform(code - (tableValue ^ (scaled & mask) + (scaled | mask)));
            // A plain increment, unlike the bitwise form of j + 1 used in the other helpers.
            j++;
        }
        return new String(temp, 0, j);
    }

    // Decodes the obfuscated text placed before the source.
    private static String KEY4() {
        int key = SeedSourceD.getInt();
        // The first key is the complement of key XOR 0x30e5 (~-12518 equals 0x30e5); the second is
        // a fresh draw XOR 0xffffcf31.
        return TextDecoder.decodePair("", (short) (~-12518 & key | ~key & ~0x30e5),
                (short) (SeedSourceD.getInt() ^ 0xffffcf31));
    }

    // Decodes the obfuscated text placed before the minimum value.
    private static String KEY5() {
        int key = SeedSourceD.getInt();
        // The key is the complement of key XOR 0x7c37, since ~-31800 equals 0x7c37.
        return LabelDecoder.decode("", (short) (~-31800 & key | ~key & ~0x7c37));
    }

    // Decodes the obfuscated text placed before the maximum value.
    private static String KEY6() {
        int key = RandomSource.nextInt2();
        // The key is the complement of key XOR 0x790a, since ~-30987 equals 0x790a.
        return SymbolDecoder.decode("", (short) (~-30987 & key | ~key & ~0x790a));
    }

    // Decodes the obfuscated text closing the description.
    private static String KEY7() {
        int key = SaltSeed.getInt();
        // 13805 is 0x35ed, so both this key and offset below are the seed XOR a positive constant;
        // the short cast drops the seed's upper bits.
        short mask = (short) ((key | 0x35ed) & (~key | ~13805));
        int key2 = SaltSeed.getInt();
        short offset = (short) ((key2 | 0x349d) & (~key2 | ~13469));
        int[] temp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The three carry loops add j, then the character's code, then offset onto mask, so
            // sum ends as mask + j + code + offset; 1, 2, 3 and 4 give 10.
            int sum = mask;
            int current = j;
            while (current != 0) {
                int partial = sum ^ current;
                current = (sum & current) << 1;
                sum = partial;
            }
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            int addend = offset;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            temp[j] = codec.transform(sum);
            // This equals j + 1, as in the other helpers.
            j = (j & 1) + (j | 1);
        }
        return new String(temp, 0, j);
    }
}
