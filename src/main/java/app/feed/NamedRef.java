/*
 * Holds a TypedKeyPair reference together with a label. The constructor decodes the label at run
 * time from two keys derived from SlotStore.getIntHashSeed, not from any argument. equals and
 * hashCode use both label and ref, and toString interleaves them with decoded labels.
 */
package app.feed;

import app.compose2.TypedKeyPair;
import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class NamedRef {
    public final String label;
    public final TypedKeyPair ref;

    public NamedRef(TypedKeyPair ref) {
        int hashSeed = SlotStore.getIntHashSeed();
        int hashSeed2 = SlotStore.getIntHashSeed();
        this.label = CheckUtils.decodeWithKeys("", (short) (hashSeed ^ (-19940)),
                (short) (hashSeed2 ^ (-15717)));
        this.ref = ref;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedRef)) {
            return false;
        }
        NamedRef namedRef = (NamedRef) other;
        return Objects2.areEqual(this.label, namedRef.label) && Objects2.areEqual(this.ref, namedRef.ref);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Ref's hash plus 31 times the label hash. ref.hashCode() is called directly, so a
        // NamedRef needs a non-null ref to be hashed.
        return this.ref.hashCode() + (this.label.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int seedInt = PcgRandom.getInt();
        StringBuilder append = sb.append(FileUtils2.decodeString("", (short) (seedInt ^ (-1963)))).append(this.label);
        int nextInt2 = RandomSource.nextInt2();
        short shortA = (short) (nextInt2 ^ (-6986));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            short shortVal = ShortTable.table[i % ShortTable.table.length];
            // (a|a)+(a&a) is 2*shortA, and the loop adds the index by ripple carry. Each code
            // point becomes transform(((2*shortA + i) XOR table entry) + code), with the table
            // entry chosen by i modulo the table length.
            int i2 = (shortA | shortA) + (shortA & shortA);
            int i3 = i2;
            int i4 = i;
            while (i4 != 0) {
                int xor = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = xor;
            }
            decoded[i] = codec.transform((i3 ^ shortVal) + code);
            i++;
        }
        StringBuilder append2 = append.append(new String(decoded, 0, i)).append(this.ref);
        int seedInt2 = SeedProvider.getSeedInt();
        short shortB = (short) (seedInt2 ^ 16762);
        int seedInt3 = SeedProvider.getSeedInt();
        short shortC = (short) (seedInt3 ^ 32043);
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i5 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            int code2 = codec2.measure(ch2);
            // Both bracketed sums equal shortB + i5, and (x&c)+(x|c) equals x + c. Each code point
            // therefore becomes transform(code2 + shortB + i5 + shortC).
            decoded2[i5] = codec2.transform((((shortB | i5) + (shortB & i5)) & code2) + (((shortB | i5) + (shortB & i5)) | code2) + shortC);
            i5++;
        }
        return append2.append(new String(decoded2, 0, i5)).toString();
    }
}
