/*
 * Holds three non-null strings as an immutable value. The constructor checks each argument in
 * order with a message built from encoded text. equals and hashCode cover all three fields, and
 * toString interleaves them with decoded labels.
 */
package app.flow;

import com.google.android.gms.internal.measurement.k3_2;

import androidx.activity.b_2;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import reflect.PairDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import reflect.ShiftDecoder;
import app.reflect2.ShortTable;
import reflect.TextDecoder;
import app.util3.Objects2;

public final class TextTriple extends k3_2 {
    public final String first;
    public final String second;
    public final String third;

    public TextTriple(String str, String str2, String str3) {
        super();
        int seed = SeedSourceD.getSeed();
        short s = (short) (~-18538 & seed | ~seed & ~0x4869);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // s + s + s by carry-propagating addition
            int sum = s;
            int carry = s;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int carry2 = s;
            while (carry2 != 0) {
                int partial = sum ^ carry2;
                carry2 = (sum & carry2) << 1;
                sum = partial;
            }
            // The offset is 3 * s + i, and the next line adds measured using the same (x & y) + (x
            // | y) = x + y identity.
            int offset = (sum & i) + (sum | i);
            codes[i] = codec.transform((offset & measured) + (offset | measured));
            i++;
        }
        Objects2.requireNonNull(str, new String(codes, 0, i));
        // The second argument's message comes from ShiftDecoder; the other two checks build theirs
        // inline.
        Objects2.requireNonNull(str2, ShiftDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xfffffc35)));
        short seedInt = (short) (SeedProvider.getSeedInt() ^ 0x309d);
        int seedInt2 = SeedProvider.getSeedInt();
        short s2 = (short) (~9299 & seedInt2 | ~seedInt2 & 0x2453);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int j = 0;
        while (thirdCursor.hasNext()) {
            int code = thirdCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // This computes seedInt + j by carries, e.g. 6 + 1: 6 ^ 1 = 7 with carry 0, giving 7.
            int sum = seedInt;
            int carry = j;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + measured;
            // The code becomes seedInt + j + measured + s2, using the sum identity for the last
            // step.
            thirdCodes[j] = codec.transform((shifted & s2) + (shifted | s2));
            j = (j & 1) + (j | 1);
        }
        Objects2.requireNonNull(str3, new String(thirdCodes, 0, j));
        this.first = str;
        this.second = str2;
        // Fields are assigned only after all three null checks have passed.
        this.third = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextTriple)) {
            return false;
        }
        TextTriple other = (TextTriple) obj;
        // Fields are compared in declaration order, and the comparison stops at the first
        // mismatch.
        return Objects2.equal(this.first, other.first) && Objects2.equal(this.second, other.second) && Objects2.equal(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        // The first hash is multiplied by 31, StringTables.combine folds in second, and third's
        // hash is added below.
        int i = this.first.hashCode() * 31;
        int combined = StringTables.combine(this.second, i, 31);
        int hash = this.third.hashCode();
        // hash + combined by carry-propagating addition
        while (combined != 0) {
            int partial = hash ^ combined;
            combined = (hash & combined) << 1;
            hash = partial;
        }
        return hash;
    }

    @Override
    public final String toString() {
        int seedD = SeedSourceD.getSeed();
        StringBuilder sbAppend = new StringBuilder(TextDecoder.decode("", (short) (~-25448 & seedD | ~seedD & ~0x6367))).append(this.first);
        int seedF = SeedSourceF.getSeed();
        short s = (short) ((seedF | 0xffffb8ae) & (~seedF | ~-18258));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableKey = ShortTable.table[i % ShortTable.table.length];
            int sum = s;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The shift is tableKey XOR (s + i), with ShortTable.table indexed cyclically by
            // position.
            codes[i] = codec.transform(measured - (tableKey ^ sum));
            i = (i & 1) + (i | 1);
        }
        StringBuilder sbAppend2 = sbAppend.append(new String(codes, 0, i)).append(this.second);
        int seedINT = SeedProvider.getSeedInt();
        // (a | K) & (~a | ~K) is a ^ K, and 12760 is 0x31d8, so s3 is the seed XOR that constant.
        // s4 below follows the same pattern with 16610, which is 0x40e2.
        short s3 = (short) ((seedINT | 0x31d8) & (~seedINT | ~12760));
        int seedINT2 = SeedProvider.getSeedInt();
        short s4 = (short) ((seedINT2 | 0x40e2) & (~seedINT2 | ~16610));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int sum = s3;
            int carry = i2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The per-character shift is s3 + i2 subtracted and s4 added, so only the first term
            // varies with position.
            codes2[i2] = codec.transform(measured - sum + s4);
            i2++;
        }
        StringBuilder sbAppend3 = sbAppend2.append(new String(codes2, 0, i2));
        String str = this.third;
        short s5 = (short) (RandomSource2.nextInt() ^ 0xffffbce4);
        int seedNext = RandomSource2.nextInt();
        // The third field and a PairDecoder result are passed with the builder to b_2.n, which
        // produces the returned string.
        return b_2.n(sbAppend3, str, PairDecoder.decode("", s5, (short) (~-30643 & seedNext | ~seedNext & ~0x77b2)));
    }
}
