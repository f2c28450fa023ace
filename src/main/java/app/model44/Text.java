/*
 * Wraps a single string as an ElementNode with equality and hashing delegated to that string.
 * toString first builds a prefix by shifting the code points of a source string, with a key that
 * changes per position, then passes the builder, the wrapped text and a suffix from
 * ShortTable.decode to b_2.n, whose result is returned.
 */
package app.model44;

import app.util3.Objects2;
import app.reflect2.CharCursor;
import strings.CharMapper;
import app.reflect2.SeedProvider;
import strings.ShiftProvider;
import app.reflect2.ShortTable;

public final class Text extends ElementNode {

    public final String text;

    public Text(String text) {
        this.text = text;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Text)) {
            return false;
        }

        Text text1 = (Text) o;

        return Objects2.areEqual(text, text1.text);
    }

    @Override
    public final int hashCode() {
        // Delegates to the wrapped string, so text must be non-null here, and equal Text values
        // share a hash.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is decoded from its obfuscated form at runtime.
        int seed = SeedProvider.seed();
        short key = (short) ((seed | 0xffffe01f) & (~seed | ~-8161));
        short multiplier = (short) (SeedProvider.seed() ^ 0xfffff800);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // The per-position step is the index times the multiplier, so index 0 always gives
            // step 0.
            int step = index * multiplier;
            // XOR mixes the key with the step: index 0 takes off key ^ 0, which is the key itself,
            // and index 1 takes off key ^ multiplier.
            codes[index] = mapper.fromValue(value - (key ^ step));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, index));

        String text = this.text;
        // lead and the second short come from two separate ShiftProvider.seed calls and are both
        // handed to ShortTable.decode for the suffix.
        short lead = (short) (ShiftProvider.seed() ^ 0xffffa2ac);
        int shiftSeed = ShiftProvider.seed();
        return androidx.activity.b_2.n(sb, text,
                ShortTable.decode("", lead, (short) (~-1924 & shiftSeed | ~shiftSeed & ~0x783)));
    }

}
