/*
 * Wraps a single string that is checked with Objects2.checkParameter before being stored. Equality
 * and hashing depend only on that string. toString places it between a computed prefix and a
 * computed suffix. The second argument to the check is built at run time from a seed-derived key.
 */
package app.values3;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Identifier extends BaseValue {
    public final String text;

    public Identifier(String text) {
        // The key is the SeedSourceF seed XORed with a constant and cut to 16 bits.
        short key = (short) (SeedSourceF.getSeedValue() ^ 0xffffd5d8);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // Shift each code point back by the key plus its position
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromValue(codec.toValue(ch) - (key + index));
            index++;
        }
        // The check runs before the field is assigned, so a failing check leaves no object built.
        Objects2.checkParameter(text, new String(codes, 0, index));
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Identifier)) return false;
        if (!Objects2.areEqual(text, ((Identifier) other).text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode relies on text being non-null, as the constructor check above requires.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        // Both keys here come from the SeedSourceD seed, and the suffix below comes from
        // SeedSourceF.
        String prefix = ByteCodec.decode("", (short) (SeedSourceD.getSeedValue() ^ 0xffffa2e0), (short) (SeedSourceD.getSeedValue() ^ 0xffff98ca));
        return androidx.activity.b_2.n(new StringBuilder(prefix), text, CheckUtils.decode("", (short) (SeedSourceF.getSeedValue() ^ 0xffffad7d)));
    }
}
