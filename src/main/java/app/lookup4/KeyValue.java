/*
 * KeyValue holds an immutable name/value pair whose equality and hash depend on both strings. The
 * constructor builds a label string and hands it with the value to Objects2.requireValid before it
 * sets the fields. toString joins runtime-built label pieces with the name and the value. Each
 * label piece comes from a cursor walk: every code point is read, measured by its CharCodec,
 * shifted by a seed-derived short plus its position, and transformed back into a code point.
 */
package app.lookup4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class KeyValue {
    public final String name;
    public final String value;

    /**
     * The check on str2 runs before either field is assigned, so if requireValid throws, no
     * KeyValue is produced.
     */
    public KeyValue(String str, String str2) {
        int seed = RandomSource2.nextInt();
        // The pattern (seed | C) & (~seed | ~C) is seed XOR C; here ~-11892 equals ~0xffffd18c, so
        // a is the low 16 bits of seed ^ 0xffffd18c.
        short a = (short) ((seed | 0xffffd18c) & (~seed | ~-11892));
        int seed2 = RandomSource2.nextInt();
        short a2 = (short) ((seed2 | 0xffffa9bb) & (~seed2 | ~-22085));
        int[] titleEmp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int shift = a + i;
            // (shift & measured) + (shift | measured) equals shift + measured, so each code point
            // becomes transform(a + i + measured - a2).
            titleEmp[i] = codec.transform((shift & measured) + (shift | measured) - a2);
            i++;
        }
        Objects2.requireValid(str2, new String(titleEmp, 0, i));
        this.name = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValue)) {
            return false;
        }
        KeyValue keyValue = (KeyValue) obj;
        if (!Objects2.equal(this.name, keyValue.name)) {
            return false;
        }
        return Objects2.equal(this.value, keyValue.value);
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as 31 * name + value; for example, hashes 1 and 2 give
        // 33.
        return (this.name.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        // This is the low 16 bits of the seed XOR 0xffff9e70.
        short a = (short) (SeedSourceF.nextSeed() ^ 0xffff9e70);
        int seed = SeedSourceF.nextSeed();
        short a2 = (short) ((seed | 0xffffc26f) & (~seed | ~-15761));
        int[] titleEmp = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short key = ShortTable.keys[i % ShortTable.keys.length];
            // (a & a) + (a | a) is 2a, so the shift grows by a2 per position on top of twice a.
            int shift = (a & a) + (a | a) + i * a2;
            // This is shift XOR key, with the key cycling through ShortTable.keys by position
            // modulo the table length.
            int mixed = ~shift & key | ~key & shift;
            titleEmp[i] = codec.transform((mixed & measured) + (mixed | measured));
            i++;
        }
        StringBuilder append = new StringBuilder(new String(titleEmp, 0, i)).append(this.name);
        int seed2 = PcgRandom.nextSeed();
        short a3 = (short) ((seed2 | 0xffffb42c) & (~seed2 | ~-19412));
        int[] titleEmp2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCode(code);
            // (a3 & i2) + (a3 | i2) is a3 + i2, so each code point is lowered by the seed short
            // plus its index.
            titleEmp2[i2] = codec.transform(codec.measure(code) - ((a3 & i2) + (a3 | i2)));
            i2++;
        }
        StringBuilder append2 = append.append(new String(titleEmp2, 0, i2));
        String str = this.value;
        int seed3 = RandomSource2.nextInt();
        short a4 = (short) ((seed3 | 0xffff8500) & (~seed3 | ~-31488));
        int seed4 = RandomSource2.nextInt();
        short a5 = (short) ((seed4 | 0xffffe6c8) & (~seed4 | ~-6456));
        int[] titleEmp3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CharCodec codec = CharCodec.forCode(code);
            titleEmp3[i3] = codec.transform(codec.measure(code) - (a4 + i3) - a5);
            i3++;
        }
        // b_2.n gets the builder holding label, name and separator, then the value and the closing
        // piece.
        return androidx.activity.b_2.n(append2, str, new String(titleEmp3, 0, i3));
    }
}
