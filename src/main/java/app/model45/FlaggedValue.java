/*
 * Immutable pair of a Source and a boolean flag, with equality and hashing over both. The
 * constructor decodes a string in a keyed loop and passes it with the source to
 * Objects2.checkNotNullParameter before assigning fields. toString builds text from three decoded
 * pieces interleaved with the source and the flag, drawing its keys from MersenneRandom,
 * SeedSourceD and RandomSource on each call.
 */
package app.model45;

import app.model12.Source;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import app.util3.Objects2;

public final class FlaggedValue {
    public final Source source;
    public final boolean flag;

    public FlaggedValue(Source s, boolean f) {
        short seedKey = (short) (SeedSourceD.nextValue() ^ 0xffffe4b7);
        int r = SeedSourceD.nextValue();
        short block = (short) (~-26683 & r | ~r & ~0x683a);

        // Decodes the embedded string passed to the null check.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codeA = cursor.nextChar();
            CharCodec alpha1 = CharCodec.forCode(codeA);
            int alpha1Shifted = alpha1.measure(codeA);
            int alpha1Seeded = seedKey + i;
            // (a & b) + (a | b) equals a + b, so each code is transform(seedKey + i + measured +
            // block).
            int blockApplied = (alpha1Seeded & alpha1Shifted) + (alpha1Seeded | alpha1Shifted);
            codes[i] = alpha1.transform((blockApplied & block) + (blockApplied | block));
            // Same add-one identity: (i & 1) + (i | 1) is i + 1.
            i = (i & 1) + (i | 1);
        }
        String decoded = new String(codes, 0, i);

        // Fields are assigned only after this check returns, and the decoded string is the second
        // argument beside the source.
        Objects2.checkNotNullParameter(s, decoded);
        this.source = s;
        this.flag = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return (obj instanceof FlaggedValue)
                && Objects2.areEqual((Object) this.source, (Object) ((FlaggedValue) obj).source)
                && this.flag == ((FlaggedValue) obj).flag;
    }

    public final int hashCode() {
        // Calls source.hashCode() with no null guard. Example: a source hash of 10 with flag true
        // gives 10 * 31 + 1 = 311.
        return (this.source.hashCode() * 31) + (this.flag ? 1 : 0);
    }

    public final String toString() {
        int r2 = MersenneRandom.nextInt();
        short block2 = (short) (~-29667 & r2 | ~r2 & ~0x73e2);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i = 0;
        while (cursor1.hasNext()) {
            int codeA2 = cursor1.nextChar();
            CharCodec alpha2 = CharCodec.forCode(codeA2);
            int alpha2Shifted = alpha2.measure(codeA2);

            // block2 + block2, added by carry propagation
            int sum = block2;
            int carry = block2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & i) + (sum | i) equals sum + i, so each code is transform(measured - (2 *
            // block2 + i)).
            codes1[i] = alpha2.transform(alpha2Shifted - ((sum & i) + (sum | i)));
            int one = 1;
            while (one != 0) {
                int partial = i ^ one;
                one = (i & one) << 1;
                i = partial;
            }
        }
        String v5 = new String(codes1, 0, i);

        StringBuilder sb = new StringBuilder(v5).append(this.source);
        int r3 = SeedSourceD.nextValue();
        short block3 = (short) (~-19380 & r3 | ~r3 & ~0x4bb3);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int codeA3 = cursor2.nextChar();
            CharCodec alpha3 = CharCodec.forCode(codeA3);
            int alpha3Shifted = alpha3.measure(codeA3);
            // The table position wraps with the modulo, so i2 never indexes past the table.
            short shiftValue = ShortTable.table[i2 % ShortTable.table.length];
            int block3Offset = block3 + i2;
            // The (a | b) & (~a | ~b) form is xor, giving transform(measured - (table value xor
            // (block3 + i2))).
            codes2[i2] = alpha3.transform(alpha3Shifted
                    - ((shiftValue | block3Offset) & (~shiftValue | ~block3Offset)));
            i2++;
        }
        String v8 = new String(codes2, 0, i2);

        StringBuilder sb2 = sb.append(v8).append(this.flag);
        int r4 = RandomSource.nextInt2();
        int r5 = RandomSource.nextInt2();
        // The closing piece comes from DualKeyDecoder with two keys, each a RandomSource.nextInt2
        // value mixed with a constant.
        return sb2.append(DualKeyDecoder.decodeString("", (short) ((r4 | 0xffffdc62) & (~r4 | ~-9118)),
                (short) (~-27136 & r5 | ~r5 & ~0x69ff))).toString();
    }
}
