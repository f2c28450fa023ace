/*
 * Holds one label string as an immutable value that is compared and hashed by that string. The
 * constructor builds a check message character by character from a random key and checks the label
 * with it. toString joins a generated prefix, the label and a generated suffix.
 */
package app.accessibility;

import androidx.activity.b_2;
import app.dispatch3.BalanceHeader;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class TitleLabel extends BalanceHeader {

    public final String label;

    public TitleLabel(String label2) {
        super();
        int nextInt = RandomSource2.nextInt();
        // This is nextInt XOR a fixed mask, cut to 16 bits.
        short s = (short) ((nextInt | 0xfffff27f) & (~nextInt | ~-3457));
        // Decodes the parameter name used by the null check
        String str = "";
        int[] iArr = new int[str.length()];
        CharCursor cursor = new CharCursor(str);
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            // (s & s) + (s | s) is s + s, so tripled is 3*s. key then becomes 3*s + i, and the
            // loop adds the measure. For s = 2, i = 1 and measure 10: 6 + 1 + 10 = 17.
            int tripled = (s & s) + (s | s) + s;
            int key = (tripled & i) + (tripled | i);
            while (measure != 0) {
                int sum = key ^ measure;
                measure = (key & measure) << 1;
                key = sum;
            }
            iArr[i] = codec.transform(key);
            // The index grows by one through the carry loop, so i always equals the number of
            // filled slots used by new String below.
            int one = 1;
            while (one != 0) {
                int sum = i ^ one;
                one = (i & one) << 1;
                i = sum;
            }
        }
        Objects2.checkNotNull(label2, new String(iArr, 0, i));
        this.label = label2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleLabel)) {
            return false;
        }
        return Objects2.areEqual(this.label, ((TitleLabel) obj).label);
    }

    @Override
    public final int hashCode() {
        // Dereferences label directly, relying on the check in the constructor.
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix comes from SignatureUtils.decodeOneKey, keyed by the seed XOR a constant.
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeOneKey("", (short) (SeedProvider.getSeedInt() ^ 0x43ba)));
        String str = this.label;
        int nextInt2 = RandomSource.nextInt2();
        // s is nextInt2 XOR a constant; s1 comes from a separate call, so the two keys are drawn
        // one after the other.
        short s = (short) ((nextInt2 | 0xffff8edd) & (~nextInt2 | ~-28963));
        short s1 = (short) (RandomSource.nextInt2() ^ 0xffff8d9b);
        String str2 = "";
        int[] iArr = new int[str2.length()];
        CharCursor cursor = new CharCursor(str2);
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            // Carry-loop additions: key = s + i + measure + s1
            int key = s;
            int offset = i;
            while (offset != 0) {
                int sum = key ^ offset;
                offset = (key & offset) << 1;
                key = sum;
            }
            while (measure != 0) {
                int sum = key ^ measure;
                measure = (key & measure) << 1;
                key = sum;
            }
            int extra = s1;
            while (extra != 0) {
                int sum = key ^ extra;
                extra = (key & extra) << 1;
                key = sum;
            }
            iArr[i] = codec.transform(key);
            // (i & 1) + (i | 1) is i + 1.
            i = (i & 1) + (i | 1);
        }
        // The builder, the label and the suffix are passed to b_2.n.
        return b_2.n(sb, str, new String(iArr, 0, i));
    }
}
