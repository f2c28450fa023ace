/*
 * Holds one immutable record of a name, label, url, start and end times and a score, with
 * value-based equality, hashing and a text form. The constructor rejects a null name or url
 * through the checks helper. Before each check it builds, character by character from a seeded
 * key, the text it passes as that check's second argument, and after both checks it stores all six
 * values. equals and hashCode read the same six fields in the same order, so equal snapshots hash
 * alike. toString places a separately decoded string in front of each field.
 */
package app.data4;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import checks.Checks;

import app.compose.screens.StringTables;

public final class RecordSnapshot {
    public final String name;
    public final String label;
    public final String url;
    public final long startTime;
    public final long endTime;
    public final double score;

    public RecordSnapshot(String name, String label, String url, long startTime, long endTime, double score) {
        super();
        int seed = SeedSourceF.seed();
        // (s | c) & (~s | ~c) equals s ^ c, so base is the seed XORed with a fixed mask cut to 16
        // bits; stepBase on the next lines is built the same way.
        short base = (short) ((seed | 0xffffaacb) & (~seed | ~-21813));
        int seed1 = SeedSourceF.seed();
        short stepBase = (short) ((seed1 | 0xffff8400) & (~seed1 | ~-31744));
        // The output array is sized to the source length, since each source character yields
        // exactly one output code at the same index.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Each pass reads one character and lets its codec turn it into a number. It combines that
        // number with a key that depends on the position, then turns the result back into a
        // character code.
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            int product = i * stepBase;
            // ~a & b | ~b & a is a ^ b, so the key is base XORed with i * stepBase; at i = 2 it is
            // base ^ (2 * stepBase).
            int key = ~base & product | ~product & base;
            // (key & measured) + (key | measured) always equals key + measured, because AND plus
            // OR of two ints is their sum.
            iArr[i] = forCode.transform((key & measured) + (key | measured));
            // (i & 1) + (i | 1) is i + 1; with i = 2 it gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        // Only the filled prefix of the array, of length i, forms the string handed to the null
        // check on name.
        Checks.checkNotNullParameter(name, new String(iArr, 0, i));
        // The second key is the seed XORed with a mask, narrowed to a short, so it lies in
        // -32768..32767 before widening.
        short base2 = (short) (SeedSourceF.seed() ^ 0xffffb6ff);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            // Each carry loop adds two ints: XOR gives the sum bits and the shifted AND gives the
            // carries, repeating until no carry is left; this first one makes key = base2 + base2
            // + base2.
            int key = base2 + base2;
            int carry = base2;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            int index = i2;
            while (index != 0) {
                int sum = key ^ index;
                index = (key & index) << 1;
                key = sum;
            }
            // Adding measured last gives key = 3 * base2 + i2 + measured; for base2 = 1, i2 = 4
            // and measured = 10 that is 17.
            while (measured != 0) {
                int sum = key ^ measured;
                measured = (key & measured) << 1;
                key = sum;
            }
            iArr2[i2] = forCode.transform(key);
            i2 = (i2 & 1) + (i2 | 1);
        }
        // url gets the same kind of check as name; label has none and is stored as passed, null
        // included.
        Checks.checkNotNullParameter(url, new String(iArr2, 0, i2));
        this.name = name;
        this.label = label;
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.score = score;
    }

    @Override
    public final boolean equals(Object o) {
        // After the identity short-cut, fields are compared in declaration order and the first
        // mismatch returns false.
        if (this == o) return true;
        if (!(o instanceof RecordSnapshot)) {
            return false;
        }
        RecordSnapshot other = (RecordSnapshot) o;
        if (!Checks.areEqual(name, other.name)) return false;
        if (!Checks.areEqual(label, other.label)) return false;
        if (!Checks.areEqual(url, other.url)) return false;
        if (startTime != other.startTime) return false;
        if (endTime != other.endTime) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which matches Double.hashCode used in hashCode.
        if (Double.compare(score, other.score) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, which relies on the constructor's non-null check. Each
        // later field is folded into the running result by a helper given the multiplier 31, and
        // score's hash is added last.
        int result = name.hashCode() * 31;
        result = StringTables.hashMixString(label, result, 31);
        result = StringTables.hashMixString(url, result, 31);
        result = StringTables.hashMixLong(startTime, result, 31);
        result = StringTables.hashMixLong(endTime, result, 31);
        return result + Double.hashCode(score);
    }

    @Override
    public final String toString() {
        // Each field is appended right after its own decoded separator, in the order name, label,
        // url, startTime, endTime, score, with one more decoded piece at the end.
        int seed = SeedProvider.seed();
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeShifted("",
                (short) (~23612 & seed | ~seed & 0x5c3c))).append(name);
        int seed1 = RandomSource2.seed();
        int seed2 = RandomSource2.seed();
        builder.append(ArchiveUtils.decodeString("", (short) ((seed1 | 0xffff8d05) & (~seed1 | ~-29435)),
                (short) (~-9275 & seed2 | ~seed2 & ~0x243a))).append(label);

        // The carry loop below doubles base, so each code is measured - (2 * base + i); base 3, i
        // 1 and measured 20 give 13.
        short base = (short) (MersenneRandom.nextInt() ^ 0xffffb6fd);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            int key = base;
            int carry = base;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            iArr[i] = forCode.transform(measured - ((key & i) + (key | i)));
            i++;
        }
        builder.append(new String(iArr, 0, i)).append(url);

        int seed3 = SeedProvider.seed();
        // Built with the same XOR-by-mask pattern as the earlier keys.
        short base1 = (short) ((seed3 | 0x7986) & (~seed3 | ~31110));
        int[] iArr1 = new int["".length()];
        CharCursor charCursor1 = new CharCursor("");
        int i1 = 0;
        while (charCursor1.hasNext()) {
            int nextChar = charCursor1.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            // The table is indexed modulo its length, so positions past its end wrap to the start.
            short tableValue = ShortTable.table[i1 % ShortTable.table.length];
            int key = base1;
            int carry = i1;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            // key is base1 + i1 from the carry adder; it is XORed with the table entry and
            // subtracted from the measured code.
            iArr1[i1] = forCode.transform(measured - (tableValue ^ key));
            i1++;
        }
        builder.append(new String(iArr1, 0, i1)).append(startTime);

        int seed4 = RandomSource2.seed();
        short base2 = (short) ((seed4 | 0xffffb845) & (~seed4 | ~-18363));
        int seed5 = RandomSource2.seed();
        short base3 = (short) ((seed5 | 0xffff93e5) & (~seed5 | ~-27675));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar = charCursor2.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // key starts as measured minus (base2 + i2), then the carry loop adds base3.
            int key = forCode.measure(nextChar) - (base2 + i2);
            int carry = base3;
            while (carry != 0) {
                int sum = key ^ carry;
                carry = (key & carry) << 1;
                key = sum;
            }
            iArr2[i2] = forCode.transform(key);
            // Adding 1 through the carry loop advances the index, so i2 ends equal to the number
            // of codes written.
            int step = 1;
            while (step != 0) {
                int sum = i2 ^ step;
                step = (i2 & step) << 1;
                i2 = sum;
            }
        }
        builder.append(new String(iArr2, 0, i2)).append(endTime);

        int seed6 = PcgRandom.getInt();
        short base4 = (short) (~-10270 & seed6 | ~seed6 & ~0x281d);
        short base5 = (short) (PcgRandom.getInt() ^ 0xffffbf21);
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int nextChar = charCursor3.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            // key is base4 + i3, and the written code is key + measured - base5.
            int key = (base4 & i3) + (base4 | i3);
            iArr3[i3] = forCode.transform((key & measured) + (key | measured) - base5);
            int step = 1;
            while (step != 0) {
                int sum = i3 ^ step;
                step = (i3 & step) << 1;
                i3 = sum;
            }
        }
        builder.append(new String(iArr3, 0, i3)).append(score);

        int seed7 = SlotStore.getIntHashSeed();
        short base6 = (short) ((seed7 | 0xfffff022) & (~seed7 | ~-4062));
        int seed8 = SlotStore.getIntHashSeed();
        short base7 = (short) (~-23703 & seed8 | ~seed8 & ~0x5c96);
        int[] iArr4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int i4 = 0;
        while (charCursor4.hasNext()) {
            int nextChar = charCursor4.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            short tableValue = ShortTable.table[i4 % ShortTable.table.length];
            // key is 2 * base6 + i4 * base7; it is XORed with the wrapped table entry and then
            // added to the measured code.
            int key = base6 + base6 + i4 * base7;
            int mixed = ~key & tableValue | ~tableValue & key;
            iArr4[i4] = forCode.transform((mixed & measured) + (mixed | measured));
            i4++;
        }
        // The final decoded piece is appended after score, closing the text.
        return builder.append(new String(iArr4, 0, i4)).toString();
    }
}
