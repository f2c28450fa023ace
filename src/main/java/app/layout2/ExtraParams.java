/*
 * Holds three anchors, an optional extra section and three booleans, with value equality over all
 * seven fields. The constructor turns an int bit mask into stored state: the mask can null out the
 * value, and it sets both hasRetry and hasExtra, so callers choose behaviour through the flags
 * rather than passing those booleans. toString joins the fields with label text computed on each
 * call from several seed sources, then passes the result, the verbose flag and a trailing label to
 * a helper that finishes the string.
 */
package app.layout2;

import com.launchdarkly.sdk.android.j_2;

import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpecBase;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.LabelDecoder;
import strings.MaskSource;
import strings.NameDecoder;
import strings.NonceSource;
import strings.OffsetSource;
import strings.PepperSource;
import strings.PhraseDecoder;
import strings.SaltSource;
import strings.ShiftSource;
import strings.TextDecoder;
import strings.TokenDecoder;
import strings.WordDecoder;

import app.util3.Objects2;

public final class ExtraParams {
    public final Anchor2 key;
    public final Anchor2 value;
    public final Anchor2 fallback;
    public final boolean hasRetry;
    public final Anchor2 extra;
    /**
     * True only when bit 32 of flags was set and the extra section is non-null; extra itself is
     * stored even when this is false.
     */
    public final boolean hasExtra;
    public final boolean verbose;

    public ExtraParams(Anchor2 key, Anchor2 value, TextSpecBase fallback, Section extra, boolean verbose, int flags) {
        // Flag bits: 2 drops the value, 8 sets hasRetry, 32 enables the extra section.
        value = (flags & 2) != 0 ? null : value;
        boolean z = true;
        boolean retry = (flags & 8) != 0;
        // flags + 32 - (32 | flags) equals flags & 32, so this is a test for bit 32 being clear.
        // For flags = 40 it gives 72 - 40 = 32, so hasExtra stays true if extra is non-null. For
        // flags = 10 it gives 42 - 42 = 0, so hasExtra is false, while bit 2 drops the value and
        // bit 8 makes hasRetry true.
        if (flags + 32 - (32 | flags) == 0 || extra == null) {
            z = false;
        }
        this.key = key;
        this.value = value;
        this.fallback = fallback;
        this.hasRetry = retry;
        this.extra = extra;
        this.hasExtra = z;
        this.verbose = verbose;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraParams)) {
            return false;
        }
        ExtraParams other = (ExtraParams) obj;
        if (!Objects2.equals(this.key, other.key) || !Objects2.equals(this.value, other.value)
                || !Objects2.equals(this.fallback, other.fallback)
                || this.hasRetry != other.hasRetry || !Objects2.equals(this.extra, other.extra)
                || this.hasExtra != other.hasExtra || this.verbose != other.verbose) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier fold in the same field order as equals. A null value, fallback or
        // extra counts as 0, and each boolean as 1 or 0, but key is hashed without a null check.
        return (((((this.key.hashCode() * 31
                + (this.value == null ? 0 : this.value.hashCode())) * 31
                + (this.fallback == null ? 0 : this.fallback.hashCode())) * 31
                + (this.hasRetry ? 1 : 0)) * 31
                + (this.extra == null ? 0 : this.extra.hashCode())) * 31
                + (this.hasExtra ? 1 : 0)) * 31
                + (this.verbose ? 1 : 0);
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // Each separator label comes from a decoder fed a fresh pair of seed values, so the text
        // between fields is computed on every call.
        StringBuilder append = new StringBuilder(LabelDecoder.decode("",
                (short) (~-2199 & (seed = MaskSource.next()) | ~seed & ~0x896),
                (short) (~-22750 & (seed1 = MaskSource.next()) | ~seed1 & ~0x58dd)))
                .append(this.key);
        short s1 = (short) (ShiftSource.next() ^ 0xffffd40a);
        int seed2 = ShiftSource.next();
        StringBuilder append2 = append.append(TokenDecoder.decode("", s1,
                (short) ((seed2 | 0xffff91c4) & (~seed2 | ~-28220)))).append(this.value)
                .append(TextDecoder.decode("",
                (short) (MaskSource.next() ^ 0xffff86f2))).append(this.fallback);
        short s2 = (short) (MaskSource.next() ^ 0xffffa334);
        int seed3 = MaskSource.next();
        StringBuilder append3 = append2.append(PhraseDecoder.decode("", s2,
                (short) ((seed3 | 0xffffa098) & (~seed3 | ~-24424)))).append(this.hasRetry);
        int seed4 = NonceSource.next();
        StringBuilder append4 = append3.append(WordDecoder.decode("",
                (short) (~-25429 & seed4 | ~seed4 & ~0x6354))).append(this.extra);
        int seed5 = PepperSource.next();
        short s3 = (short) ((seed5 | 0xfffffa6a) & (~seed5 | ~-1430));
        // Decode the obfuscated label character by character.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            // (s3 | i) & (~s3 | ~i) equals s3 ^ i, so each character code is lowered by s3 XOR its
            // position before it is transformed back.
            iArr[i] = codec.transform(codec.measure(nextChar) - ((s3 | i) & (~s3 | ~i)));
            i++;
        }
        StringBuilder append5 = append4.append(new String(iArr, 0, i)).append(this.hasExtra)
                .append(NameDecoder.decode("", (short) (SaltSource.next() ^ 0xffffc6b5)));
        boolean verbose = this.verbose;
        short s4 = (short) (OffsetSource.next() ^ 0xffff9817);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(nextChar2);
            int measure = codec2.measure(nextChar2);
            // (s4 & i2) + (s4 | i2) equals s4 + i2. The same identity on the next line adds that
            // shift to the measured code, so position i2 is raised by s4 + i2.
            int shift = (s4 & i2) + (s4 | i2);
            iArr2[i2] = codec2.transform((shift & measure) + (shift | measure));
            i2++;
        }
        // verbose is the only field not appended here; it goes to the helper along with the
        // builder and the trailing label.
        return j_2.o(append5, verbose, new String(iArr2, 0, i2));
    }
}
