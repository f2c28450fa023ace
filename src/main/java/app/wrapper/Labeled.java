/*
 * Couples a flag source with a String label as a value object. Equality and hashing use both
 * fields. toString builds its text from a decoded lead, the source, a decoded separator, the label
 * and a decoded tail, in that order.
 */
package app.wrapper;

import com.launchdarkly.sdk.android.o0_2;

import app.flags.FlagSource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharSeed;
import app.reflect2.OffsetSeed;
import app.reflect2.ShiftSeed;
import app.reflect2.TextShift;
import app.util3.Codec.Objects2;

public final class Labeled {
    public final o0_2 source;
    public final String label;

    public Labeled(FlagSource source, String label) {
        this.source = source;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The pattern binds other only when o is a Labeled, so the type check and the cast happen
        // in one step.
        if (!(o instanceof Labeled other)) {
            return false;
        }
        if (!Objects2.equal(source, other.source)) {
            return false;
        }
        return Objects2.equal(label, other.label);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so a null source or label throws
        // NullPointerException here.
        int n = source.hashCode() * 31;
        return n + label.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(
                TextShift.decode("", (short) ~(CharSeed.value() ^ 0x2f42)))
                .append(source);

        // decode the separator label
        short key = (short) (OffsetSeed.value() ^ 0xffffa889);
        short shift = (short) (OffsetSeed.value() ^ 0xffff894c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Adds key, the position and shift to each value. With key 2 and shift 5, the
            // character at i = 3 rises by 10.
            codes[i] = codec.encode(key + i + codec.decode(ch) + shift);
            i++;
        }
        builder.append(new String(codes, 0, i)).append(label);

        // decode the trailing label
        short tailKey = (short) ~(ShiftSeed.value() ^ 0x12ef);
        int[] tail = new int["".length()];
        CharCursor tailCursor = new CharCursor("");
        int j = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Lowers each value by twice tailKey plus the position. With tailKey 6, the character
            // at j = 1 drops by 13.
            tail[j] = codec.encode(codec.decode(ch) - (tailKey + tailKey + j));
            j++;
        }
        return builder.append(new String(tail, 0, j)).toString();
    }
}
