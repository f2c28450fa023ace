/*
 * Immutable pair of floats, horizontal and vertical, with an UNSPECIFIED constant holding NaN in
 * both slots. equals compares each component through FloatUtil.equal, hashCode folds the two
 * Float.hashCode values with 31, and toString joins FloatUtil.toText of both between three labels
 * computed at runtime.
 */
package app.metrics;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import com.launchdarkly.sdk.android.j_2;
import geom.packed.FloatUtil;

public final class FloatPair {

    public final float horizontal;
    public final float vertical;

    /**
     * NaN never equals itself under ==, so whether another NaN pair equals UNSPECIFIED depends on
     * FloatUtil.equal.
     */
    public static final FloatPair UNSPECIFIED =
            new FloatPair(Float.NaN, Float.NaN);

    public FloatPair(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;

        if (!(o instanceof FloatPair)) return false;

        FloatPair that = (FloatPair) o;

        return FloatUtil.equal(this.horizontal, that.horizontal) &&
               FloatUtil.equal(this.vertical, that.vertical);
    }

    @Override
    public int hashCode() {

        int result = Float.hashCode(horizontal);

        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f hash differently.
        // Example: (0.0f, 0.0f) gives 0·31 + 0 = 0.
        result = result * 31 + Float.hashCode(vertical);

        return result;
    }

    @Override
    public String toString() {

        String h = FloatUtil.toText(horizontal);
        String v = FloatUtil.toText(vertical);

        String head = LibraryLocator.decryptString("", (short) (SeedSourceF.seed() ^ -8559));
        String middle = IntegrityChecker.decodeString("",
                (short) (PcgRandom.getInt() ^ -12227),
                (short) (PcgRandom.getInt() ^ -27571));

        // decode obfuscated text
        short offset = (short) (SeedSourceD.seed() ^ -17659);
        short step = (short) (SeedSourceD.seed() ^ -15411);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The mask cycles through ShortTable.KEYS by index modulo the table length.
            short mask = ShortTable.KEYS[n % ShortTable.KEYS.length];
            // Each code is lowered by (index · step + offset) XOR mask.
            codes[n] = codec.charOf(codec.codeOf(ch) - ((n * step + offset) ^ mask));
            n++;
        }

        // The pieces go to j_2.k in this order: head, horizontal text, middle, vertical text and
        // closing label.
        return j_2.k(head, h, middle, v, new String(codes, 0, n));
    }
}
