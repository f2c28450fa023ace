/*
 * Defines a card-details target carrying one non-null label string, with value equality on that
 * label. Its toString places the label between a prefix and a suffix, each built by passing code
 * points through CharCodec with seed-derived keys.
 */
package app.billing.state;

import androidx.activity.b_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.reflect2.SeedProvider;
import app.reflect2.TokenDecoder;
import app.util3.Objects2;

public final class LabelValue extends CardDetailsTarget {
    public final String label;

    /**
     * The label goes through Objects2.checkNotNull before it is stored, which is why hashCode
     * calls label.hashCode with no null guard.
     */
    public LabelValue(String str) {
        super();
        int seed = SeedProvider.nextSeed();
        Objects2.checkNotNull(str, TokenDecoder.decode("", (short) ((seed | 0xffffe5d8) & (~seed | ~-6696))));
        this.label = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality holds only against another LabelValue with an equal label.
        return (obj instanceof LabelValue) && Objects2.areEqual(this.label, ((LabelValue) obj).label);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        // Both keys come from fresh HashSeed draws on each call, so the toString text is rebuilt
        // every time.
        short s = (short) (HashSeed.nextSeed() ^ 0xffffe062);
        int seed = HashSeed.nextSeed();
        short s2 = (short) (~-25704 & seed | ~seed & ~0x6467);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // shift is s + i and sum is shift + measure, both written with the (a & b) + (a | b)
            // form of addition, so transform receives measure + s + i + s2.
            int shift = (s & i) + (s | i);
            int sum = (shift & measure) + (shift | measure);
            codes[i] = forCode.transform((sum & s2) + (sum | s2));
            i = (i & 1) + (i | 1);
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i));
        String str2 = this.label;
        int seed2 = HashSeed.nextSeed();
        short s3 = (short) ((seed2 | 0xfffff6da) & (~seed2 | ~-2342));
        int[] codes2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i3 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            // doubled is 2 * s3, and the subtracted term is doubled + i3, so at i3 = 2 the code
            // point is lowered by 2 * s3 + 2.
            int doubled = s3 + s3;
            codes2[i3] = forCode2.transform(measure2 - ((doubled & i3) + (doubled | i3)));
            i3 = (i3 & 1) + (i3 | 1);
        }
        return b_2.n(sb, str2, new String(codes2, 0, i3));
    }
}
