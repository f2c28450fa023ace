/*
 * Wraps one boolean as an Update whose equality and hash depend only on that flag; toString builds
 * its text from a rebuilt prefix, the flag and a decoded suffix.
 */
package app.autopay;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShiftDecoder;

public final class Flag extends Update {
    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Flag)) {
            return false;
        }
        if (this.enabled != ((Flag) obj).enabled) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Yields 1 for true and 0 for false; the ternary below returns that same value in both
        // cases.
        int i = this.enabled ? 1 : 0;
        return i != 0 ? 1 : i;
    }

    public String toString() {
        short salt = (short) (PcgRandom.getInt() ^ 0xffff86a5);
        int seed = PcgRandom.getInt();
        // (s | c) & (~s | ~c) is s XOR c, so both salts are PcgRandom.getInt() values XOR a
        // constant, cut to short.
        short salt1 = (short) ((seed | 0xffffee4d) & (~seed | ~-4531));
        // decodes an encoded string character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // carry-propagating addition
            int sum = salt;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code is lowered by salt + i + salt1, so the offset rises by one per character.
            codes[i] = codec.fromCode(code - sum - salt1);
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(codes, 0, i);
        // The returned string is whatever the o call produces from the prefix builder, the flag
        // and a ShiftDecoder.decode piece.
        return com.launchdarkly.sdk.android.j_2.o(new StringBuilder(prefix), this.enabled,
                ShiftDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff8e67)));
    }
}
