/*
 * Immutable pair of a boolean flag and a text, with equality over both fields. hashCode adds 31 to
 * the text hash when enabled, using the same fields equals compares. toString places the flag and
 * the text between three labels decoded at run time from keys drawn from RandomSource2.
 */
package app.feed;

import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

public final class FlaggedText {
    public final boolean enabled;
    public final String text;

    public FlaggedText(boolean enabled, String text) {
        this.enabled = enabled;
        this.text = text;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlaggedText)) {
            return false;
        }
        FlaggedText flaggedText = (FlaggedText) other;
        return this.enabled == flaggedText.enabled && Objects2.areEqual(this.text, flaggedText.text);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: enabled with a text hash of 10 gives 41, disabled gives 10. text.hashCode() is
        // called directly, so text must be non-null to hash.
        return this.text.hashCode() + ((this.enabled ? 1 : 0) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        short nextInt = (short) (RandomSource2.nextInt() ^ (-16710));
        StringBuilder append = sb.append(AppBootstrap.decodeShiftedString("", nextInt)).append(this.enabled);
        int nextInt2 = RandomSource2.nextInt();
        short shortA = (short) (nextInt2 ^ (-29555));
        short nextInt3 = (short) (RandomSource2.nextInt() ^ (-8593));
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // Each code point is lowered by shortA plus its index, then by the third key, before
            // the codec maps it back.
            decoded[i2] = codec.transform((code - (shortA + i2)) - nextInt3);
            i2++;
        }
        StringBuilder append2 = append.append(new String(decoded, 0, i2)).append(this.text);
        short shortC = (short) (RandomSource2.nextInt() ^ (-25));
        int[] decoded2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i5 = 0;
        while (cursor2.hasNext()) {
            int ch2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(ch2);
            int code2 = codec2.measure(ch2);
            // i6 starts at 2*shortC and the loop below adds shortC once more by ripple carry,
            // giving 3*shortC. Because (a&b)+(a|b)=a+b, i8 is 3*shortC plus the index. Example:
            // shortC 1 and index 2 give 5.
            int i6 = shortC + shortC;
            int i7 = shortC;
            while (i7 != 0) {
                int xor3 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = xor3;
            }
            int i8 = (i6 & i5) + (i6 | i5);
            decoded2[i5] = codec2.transform(code2 - i8);
            // Ripple-carry increment of the index, equivalent to i5++.
            int i9 = 1;
            while (i9 != 0) {
                int xor4 = i5 ^ i9;
                i9 = (i5 & i9) << 1;
                i5 = xor4;
            }
        }
        return append2.append(new String(decoded2, 0, i5)).toString();
    }
}
