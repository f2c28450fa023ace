/*
 * Defines a card-details target holding one non-null text with equality on that text, in the same
 * shape as LabelValue. Its toString builds a prefix and a suffix from code points with
 * seed-derived keys and passes them with the text to b_2.n.
 */
package app.billing.state;

import androidx.activity.b_2;
import app.reflect2.CaptionDecoder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.reflect2.NonceSource;
import app.reflect2.SeedValues;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class TextValue extends CardDetailsTarget {
    public final String text;

    public TextValue(String str) {
        super();
        int seed = NonceSource.nextSeed();
        // The text goes through checkNotNull in the constructor, which is why hashCode needs no
        // null guard.
        Objects2.checkNotNull(str, CaptionDecoder.decode("", (short) (~18651 & seed | ~seed & 0x48db)));
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof TextValue) && Objects2.areEqual(this.text, ((TextValue) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        short s = (short) (HashSeed.nextSeed() ^ 0xffffdb51);
        int seed = HashSeed.nextSeed();
        short s2 = (short) (~-20589 & seed | ~seed & ~0x506c);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // The subtracted term is (i * s2) XOR s, written as (a | b) & (~a | ~b); at i = 0 it
            // reduces to s itself.
            int offset = i * s2;
            codes[i] = forCode.transform(measure - ((offset | s) & (~offset | ~s)));
            i = (i & 1) + (i | 1);
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i));
        String str2 = this.text;
        // The suffix uses two keys from separate SeedValues draws: s3 as a constant offset and s4
        // as a per-position step.
        int seed2 = SeedValues.nextSeed();
        short s3 = (short) ((seed2 | 0xffffd89e) & (~seed2 | ~-10082));
        int seed3 = SeedValues.nextSeed();
        short s4 = (short) ((seed3 | 0xffffc7da) & (~seed3 | ~-14374));
        int[] codes2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measure = forCode2.measure(nextChar2);
            short tableKey = ShortTable.entries[i2 % ShortTable.entries.length];
            int sum = i2 * s4;
            int carry = s3;
            // This carry loop adds s3 to i2 * s4 without +, leaving sum = i2 * s4 + s3.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The final offset XORs that sum with a ShortTable entry chosen by i2 %
            // entries.length, so positions past the table length reuse entries from the start.
            codes2[i2] = forCode2.transform(measure - ((tableKey | sum) & (~tableKey | ~sum)));
            // The same carry loop, used here to increment i2 by one.
            int step = 1;
            while (step != 0) {
                int next = i2 ^ step;
                step = (i2 & step) << 1;
                i2 = next;
            }
        }
        return b_2.n(sb, str2, new String(codes2, 0, i2));
    }
}
