/*
 * Holds an id plus five anchor and text-spec components in final fields, with field-wise equality,
 * a combined hash and a text form. equals compares the fields in the order id, first, second,
 * third, fourth, fifth through Objects2.equal. hashCode folds them in the same order with
 * multiplier 31, so equal keys hash alike. toString puts a text piece before each field and one
 * after the last; each piece is built from a key derived from a seed source.
 */
package app.biometric;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.core2.Descriptor;
import app.message.IndexedEntry;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class CompositeKey extends RenderBase {

    /**
     * The fields are declared out of order, but equality, hashing and text all use the order id,
     * first, second, third, fourth, fifth.
     */
    public final TextSpecBase fifth;
    public final Descriptor id;
    public final Anchor2 second;
    public final Anchor2 third;
    public final Anchor2 first;
    public final TextSpecBase fourth;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        var other0 = (CompositeKey) obj;
        if (!Objects2.equal(id, other0.id)) {
            return false;
        }
        if (!Objects2.equal(first, other0.first)) {
            return false;
        }
        if (!Objects2.equal(second, other0.second)) {
            return false;
        }
        if (!Objects2.equal(third, other0.third)) {
            return false;
        }
        if (!Objects2.equal(fourth, other0.fourth)) {
            return false;
        }
        if (!Objects2.equal(fifth, other0.fifth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id and fifth are dereferenced directly, so both must be non-null here or a
        // NullPointerException follows; the middle four go through hashStep helpers instead.
        int h1 = id.hashCode();
        int h2 = h1 * 31;
        int accum = StringTables.hashStep(first, h2, 31);

        int accum2 = StringTables.hashStep(second, accum, 31);
        int accum3 = StringTables.hashStep(third, accum2, 31);
        int accum4 = FormatHelper.hashStep(fourth, accum3, 31);
        int v6 = fifth.hashCode();
        // (a & b) + (a | b) equals a + b, so the result is fifth's hash plus the accumulated
        // value, with int overflow wrapping.
        return (v6 & accum4) + (v6 | accum4);
    }

    @Override
    public final String toString() {
        // Each text piece follows one scheme: derive a key from a seed source, then measure every
        // code point of the input with its CharCodec, shift it by a key term, transform it back
        // and write it to an int buffer.
        short rot = (short) (SeedSourceD.nextInt() ^ 0xFFFF90DA);
        int[] buf1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        var idx1 = 0;
        while (cursor1.hasNext()) {
            int cp1 = cursor1.nextChar();
            var codec1 = CharCodec.forCode(cp1);
            int val1 = codec1.measure(cp1);
            short tabVal1 = ShortTable.table[idx1 % ShortTable.table.length];
            // Since + binds tighter than ^, the subtracted term is tabVal1 ^ (rot + idx1), which
            // mixes the table entry with a key that depends on position.
            int diff1 = val1 - (tabVal1 ^ rot + idx1);
            buf1[idx1] = codec1.transform(diff1);
            // This equals idx1 + 1; for example idx1 = 2 gives (2 & 1) + (2 | 1) = 0 + 3 = 3. The
            // final idx1 is the count used as the String length.
            idx1 = (idx1 & 1) + (idx1 | 1);
        }
        String res1 = new String(buf1, 0, idx1);
        var sb = new StringBuilder(res1);
        sb.append(id);
        int q1 = RandomSource.nextInt2();
        int q2 = RandomSource.nextInt2();
        short k1 = (short) (~-23936 & q1 | ~q1 & ~0x5d7f);
        short k2 = (short) (~-14108 & q2 | ~q2 & ~0x371b);
        sb.append(SignatureUtils.decodeWith("", k1, k2));
        sb.append(first);
        short mask2 = (short) ((SeedSourceF.seedValue()) ^ 0xFFFFF33C);
        int probe2 = SeedSourceF.seedValue();
        int adj2 = ((probe2 | 0xFFFF9B64) & (~probe2 | ~0xFFFF9B64));
        String deco2 = ByteOps.decodeChars("", mask2, (short) adj2);
        sb.append(deco2);
        sb.append(second);
        var b3 = (short) ((SeedSourceD.nextInt()) ^ 0xFFFFA25E);
        var a3 = (short) ((SeedSourceD.nextInt()) ^ 0xFFFFA380);
        String array3 = "";
        int[] buf3 = new int[array3.length()];
        CharCursor c3 = new CharCursor(array3);
        var pos3 = 0;
        while (c3.hasNext()) {
            int ch3 = c3.nextChar();
            var xfrm3 = CharCodec.forCode(ch3);
            var measured3 = xfrm3.measure(ch3);
            var msk3 = ShortTable.table[pos3 % ShortTable.table.length];
            // (b3 & b3) + (b3 | b3) is b3 + b3, so key3 = 2*b3 + a3*pos3.
            var key3 = (b3 & b3) + (b3 | b3) + a3 * pos3;
            var mixed3 = msk3 ^ key3;
            // This carry loop adds measured3 into mixed3: the xor keeps the sum without carries,
            // and the shifted carries are added back until none remain.
            while (measured3 != 0) {
                int carry = mixed3 ^ measured3;
                measured3 = (mixed3 & measured3) << 1;
                mixed3 = carry;
            }

            buf3[pos3] = xfrm3.transform(mixed3);
            var k3 = 1;
            // The same carry addition with 1, so pos3 grows by one per code point.
            while (k3 != 0) {
                int xored = pos3 ^ k3;
                k3 = (pos3 & k3) << 1;
                pos3 = xored;
            }
        }

        String beta3 = new String(buf3, 0, pos3);
        sb.append(beta3).append(third);
        int prev4 = SlotStore.getIntHashSeed();
        short k4 = (short) ((prev4 | 0xfffffab9) & (~prev4 | ~-1351));
        int[] buf4 = new int["".length()];
        CharCursor decoder4 = new CharCursor("");
        int idx4 = 0;
        while (decoder4.hasNext()) {
            int c4 = decoder4.nextChar();
            CharCodec codec4 = CharCodec.forCode(c4);
            int m4 = codec4.measure(c4);
            int keyDiff4 = k4;
            int carry4 = idx4;
            // Adds idx4 to keyDiff4, giving k4 + idx4 as the offset for each position.
            while (carry4 != 0) {
                int xor4 = keyDiff4 ^ carry4;
                carry4 = (keyDiff4 & carry4) << 1;
                keyDiff4 = xor4;
            }
            buf4[idx4] = codec4.transform(m4 - keyDiff4);
            idx4 += 1;
        }
        String str4 = new String(buf4, 0, idx4);
        sb.append(str4).append(fourth);
        int niceSeed = SeedProvider.getSeedInt();
        // (x | c) & (~x | ~c) is x ^ c, so each seed is xored with a constant and narrowed to
        // short.
        var p5 = ((niceSeed | 0x0A73) & (~niceSeed | ~0x0A73));
        var offsetSeed = (short) p5;
        int anotherSeed = SeedProvider.getSeedInt();
        var q5 = ((anotherSeed | 0x00004977) & (~anotherSeed | ~0x00004977));
        var multSeed = (short) q5;
        String substance5 = "";
        int[] blob5 = new int[substance5.length()];
        CharCursor iterator5 = new CharCursor(substance5);
        var index5 = 0;
        while (iterator5.hasNext()) {
            int ch5 = iterator5.nextChar();
            CharCodec handle5 = CharCodec.forCode(ch5);
            int score5 = handle5.measure(ch5);
            // The offset grows with position: the code point at index i loses offsetSeed + i +
            // multSeed.
            blob5[index5] = handle5.transform(score5 - (offsetSeed + index5) - multSeed);
            index5++;
        }
        String strPart5 = new String(blob5, 0, index5);
        // A closing piece decoded by CheckUtils ends the text after fifth.
        sb.append(strPart5).append(fifth).append(CheckUtils.decodeString("", (short) (SeedSourceF
                .seedValue() ^ 0xFFFF890D)));
        return sb.toString();
    }

    /**
     * Takes an IndexedEntry for id and Section values for the other five fields, and stores them
     * without checks.
     */
    public CompositeKey(IndexedEntry id, Section first, Section second, Section third, Section fourth,
            Section fifth) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

}
